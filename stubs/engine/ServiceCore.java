// Stand-in for the Firebase Analytics (app measurement) internal service core, which can't be had
// here. It sends nothing anywhere: it records in memory the sessions begun, the properties set and
// the events logged, and answers the queries from what it holds. Writes come in as tasks on
// `executor`; the query tasks hand their answer to a ResultWaiter.
package engine;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class ServiceCore {
    /** Most properties one origin may hold. */
    public static final int MAX_ENTRIES = 25;

    public final Executor executor;
    public final String appId;
    public final String instanceId = UUID.randomUUID().toString();
    /** Current screen name and class, set by the app; null until then. */
    public volatile String currentName;
    public volatile String currentLabel;
    /** Open sessions, by name. */
    public final Set<String> sessions = new LinkedHashSet<>();
    /** Properties (bundles with "origin", "name", "value"), by name. */
    public final Map<String, Bundle> entries = new LinkedHashMap<>();
    /** Logged events (bundles with "origin", "name", "params"), oldest first. */
    public final List<Bundle> events = new ArrayList<>();
    private final AtomicLong eventIds = new AtomicLong();

    public ServiceCore(Executor executor, String appId) {
        this.executor = executor;
        this.appId = appId;
    }

    public synchronized void beginSession(String name) {
        sessions.add(name);
    }

    public synchronized void endSession(String name) {
        sessions.remove(name);
    }

    public synchronized void setProperty(Bundle property) {
        entries.put(property.getString("name"), new Bundle(property));
    }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
        events.add(event);
    }

    /** Copies of the properties from the origin (any if null) whose names start with the prefix (any if null). */
    public synchronized List<Bundle> getEntries(String origin, String namePrefix) {
        List<Bundle> result = new ArrayList<>();
        for (Bundle entry : entries.values()) {
            if (matches(entry, origin, namePrefix)) {
                result.add(new Bundle(entry));
            }
        }
        return result;
    }

    /** Name to value of the matching properties; names starting with "_" are internal. */
    public synchronized Map<String, Object> getProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Bundle entry : entries.values()) {
            String name = entry.getString("name");
            if (matches(entry, origin, namePrefix) && (includeInternal || name == null || !name.startsWith("_"))) {
                result.put(name, entry.get("value"));
            }
        }
        return result;
    }

    /** Removes the named property and, if a clear event is named, logs it. */
    public synchronized void clearEntry(String name, String clearEventName, Bundle clearEventParams) {
        Bundle removed = entries.remove(name);
        if (removed != null && clearEventName != null) {
            logEvent(removed.getString("origin"), clearEventName, clearEventParams);
        }
    }

    public long nextEventId() {
        return eventIds.incrementAndGet();
    }

    public int getMaxEntries(String origin) {
        return MAX_ENTRIES;
    }

    private static boolean matches(Bundle entry, String origin, String namePrefix) {
        String name = entry.getString("name");
        return (origin == null || origin.equals(entry.getString("origin")))
                && (namePrefix == null || (name != null && name.startsWith(namePrefix)));
    }
}

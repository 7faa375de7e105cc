// Stand-in for Google datatransport's SQLiteEventStore (obfuscated h5.y_2), whose code can't be had.
// Only what the lambdas merged into app.settings.LicensesClickListener and PreferenceMappers use:
// the Function interface (b_2), PROTOBUF_ENCODING (w) and recordLogEventDropped (a), which counts
// the dropped events in memory by transport name and reason.
package h5;

import java.util.HashMap;
import java.util.Map;

public class y_2 {
    public static final w4.a_2 w = new w4.a_2("proto");

    public final Map<String, Long> droppedEvents = new HashMap<>();

    public void a(long count, d5.c_2.a_2 reason, String transportName) {
        String key = transportName + "/" + reason;
        Long dropped = droppedEvents.get(key);
        droppedEvents.put(key, (dropped == null ? 0L : dropped) + count);
    }

    public interface b_2<T, U> {
        U a(T t);
    }
}

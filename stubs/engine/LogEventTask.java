// Stand-in for a Firebase Analytics (app measurement) internal task, which can't be had here:
// logs an event on the core.
package engine;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final ServiceCore core;
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(ServiceCore core, String origin, String name, Bundle params) {
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        core.logEvent(origin, name, params);
    }
}

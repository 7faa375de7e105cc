// Stand-in for a Firebase Analytics (app measurement) internal task, which can't be had here:
// sets a property on the core.
package engine;

import android.os.Bundle;

public final class SetPropertyTask implements Runnable {
    public final ServiceCore core;
    public final Bundle property;

    public SetPropertyTask(ServiceCore core, Bundle property) {
        this.core = core;
        this.property = property;
    }

    @Override
    public void run() {
        core.setProperty(property);
    }
}

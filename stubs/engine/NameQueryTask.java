// Stand-in for a Firebase Analytics (app measurement) internal task, which can't be had here:
// answers the current screen name.
package engine;

public final class NameQueryTask implements Runnable {
    public final ServiceCore core;
    public final ResultWaiter result;

    public NameQueryTask(ServiceCore core, ResultWaiter result) {
        this.core = core;
        this.result = result;
    }

    @Override
    public void run() {
        result.put(core.currentName);
    }
}

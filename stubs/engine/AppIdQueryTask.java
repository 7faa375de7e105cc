// Stand-in for a Firebase Analytics (app measurement) internal task, which can't be had here:
// answers the app id.
package engine;

public final class AppIdQueryTask implements Runnable {
    public final ServiceCore core;
    public final ResultWaiter result;

    public AppIdQueryTask(ServiceCore core, ResultWaiter result) {
        this.core = core;
        this.result = result;
    }

    @Override
    public void run() {
        result.put(core.appId);
    }
}

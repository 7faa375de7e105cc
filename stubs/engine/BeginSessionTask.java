// Stand-in for a Firebase Analytics (app measurement) internal task, which can't be had here:
// begins the named session on the core.
package engine;

public final class BeginSessionTask implements Runnable {
    public final ServiceCore core;
    public final String name;

    public BeginSessionTask(ServiceCore core, String name) {
        this.core = core;
        this.name = name;
    }

    @Override
    public void run() {
        core.beginSession(name);
    }
}

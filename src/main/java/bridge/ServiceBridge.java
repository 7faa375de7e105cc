/*
 * Implements EventService by handing each call to a ServiceCore. Session changes, property updates
 * and event logging are wrapped in tasks and given to core.executor, so these methods return
 * before the work has run. Entry, property, clear, event-id and limit queries call core methods
 * directly on the caller's thread. The four string getters post a query task that carries a new
 * ResultWaiter, then block the caller until the task fills it or the timeout runs out.
 */
package bridge;

import android.os.Bundle;

import common.EventService;

import java.util.List;
import java.util.Map;

import engine.AppIdQueryTask;
import engine.BeginSessionTask;
import engine.EndSessionTask;
import engine.InstanceIdQueryTask;
import engine.LabelQueryTask;
import engine.LogEventTask;
import engine.NameQueryTask;
import engine.ResultWaiter;
import engine.ServiceCore;
import engine.SetPropertyTask;

/** @noinspection NullableProblems*/
public final class ServiceBridge implements EventService {
    /**
     * Shared core that owns the executor and the state that every task and direct call works on.
     */
    public final ServiceCore core;

    public ServiceBridge(ServiceCore core) {
        this.core = core;
    }

    @Override
    public void endSession(String name) {
        // The session may not have ended yet when this returns; its effect appears only after the
        // executor runs the task.
        core.executor.execute(new EndSessionTask(core, name));
    }

    @Override
    public void beginSession(String name) {
        core.executor.execute(new BeginSessionTask(core, name));
    }

    @Override
    public void setProperty(Bundle bundle) {
        core.executor.execute(new SetPropertyTask(core, bundle));
    }

    @Override
    public List getEntries(String origin, String namePrefix) {
        // Unlike the queued calls above, this read runs synchronously on the calling thread.
        return core.getEntries(origin, namePrefix);
    }

    @Override
    public Map getProperties(String origin, String namePrefix, boolean includeInternal) {
        return core.getProperties(origin, namePrefix, includeInternal);
    }

    @Override
    public void clearEntry(String name, String clearEventName, Bundle clearEventParams) {
        core.clearEntry(name, clearEventName, clearEventParams);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        core.executor.execute(new LogEventTask(core, origin, name, params));
    }

    @Override
    public long nextEventId() {
        return core.nextEventId();
    }

    @Override
    public int getMaxEntries(String origin) {
        return core.getMaxEntries(origin);
    }

    // The result is filled in on the executor; wait at most the given milliseconds for it
    @Override
    public String getCurrentName() {
        ResultWaiter result = new ResultWaiter();
        core.executor.execute(new NameQueryTask(core, result));
        // The current name is given only 50 ms, while the other three queries below wait up to 500
        // ms.
        return result.awaitString(50L);
    }

    @Override
    public String getInstanceId() {
        ResultWaiter result = new ResultWaiter();
        core.executor.execute(new InstanceIdQueryTask(core, result));
        // The task writes into the waiter on the executor's thread, and this thread blocks on it
        // for up to 500 ms.
        return result.awaitString(500L);
    }

    @Override
    public String getCurrentLabel() {
        ResultWaiter result = new ResultWaiter();
        core.executor.execute(new LabelQueryTask(core, result));
        return result.awaitString(500L);
    }

    @Override
    public String getAppId() {
        ResultWaiter result = new ResultWaiter();
        core.executor.execute(new AppIdQueryTask(core, result));
        return result.awaitString(500L);
    }
}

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
     * Writes (sessions, properties, events) run as tasks on core.executor and return at once.
     * Reads of entries, properties, limits and event ids call the core directly on the caller's
     * thread.
     */
    public final ServiceCore core;

    public ServiceBridge(ServiceCore core) {
        this.core = core;
    }

    @Override
    public void endSession(String theme_id) {
        core.executor.execute(new EndSessionTask(core, theme_id));
    }

    @Override
    public void beginSession(String theme_id) {
        core.executor.execute(new BeginSessionTask(core, theme_id));
    }

    @Override
    public void setProperty(Bundle bundle) {
        core.executor.execute(new SetPropertyTask(core, bundle));
    }

    @Override
    public List getEntries(String sub_theme_id, String user_id) {
        return core.getEntries(sub_theme_id, user_id);
    }

    @Override
    public Map getProperties(String font_id, String theme_id, boolean referral_usage) {
        return core.getProperties(font_id, theme_id, referral_usage);
    }

    @Override
    public void clearEntry(String type, String font_id, Bundle bundle) {
        core.clearEntry(type, font_id, bundle);
    }

    @Override
    public void logEvent(String fcm_token, String theme_id, Bundle params) {
        core.executor.execute(new LogEventTask(core, fcm_token, theme_id, params));
    }

    @Override
    public long nextEventId() {
        return core.nextEventId();
    }

    @Override
    public int getMaxEntries(String cutting_edge_themes) {
        return core.getMaxEntries(cutting_edge_themes);
    }

    // The result is filled in on the executor; wait at most the given milliseconds for it
    @Override
    public String getCurrentName() {
        ResultWaiter result = new ResultWaiter();
        core.executor.execute(new NameQueryTask(core, result));
        // The name query allows only 50 ms. The other three id queries allow 500 ms each.
        return result.awaitString(50L);
    }

    @Override
    public String getInstanceId() {
        ResultWaiter result = new ResultWaiter();
        core.executor.execute(new InstanceIdQueryTask(core, result));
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

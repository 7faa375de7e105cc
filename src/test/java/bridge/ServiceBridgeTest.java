/*
 * Wires a ServiceBridge to a ServiceCore whose executor counts each task before passing it to a
 * single-thread executor. Session, property and event calls on the bridge become tasks on that
 * executor. The query calls read the core's state, which is checked both through the bridge and
 * directly on the core's sessions and events lists.
 */
package bridge;

import static org.junit.Assert.*;

import android.os.Bundle;
import engine.ServiceCore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceBridgeTest {

  @Test
  public void logsOnTheExecutorAndAnswersThroughTheCore() {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    int[] tasks = {0};
    ServiceCore core = new ServiceCore(r -> { tasks[0]++; executor.execute(r); }, "app-1");
    ServiceBridge bridge = new ServiceBridge(core);

    bridge.beginSession("s");
    Bundle property = new Bundle();
    property.putString("origin", "app");
    property.putString("name", "plan");
    property.putString("value", "annual");
    bridge.setProperty(property);
    Bundle params = new Bundle();
    params.putInt("n", 1);
    bridge.logEvent("app", "tap", params);
    // The writes and the query are tasks on the one executor, run in order.
    assertEquals("app-1", bridge.getAppId());
    // beginSession, setProperty and logEvent plus the getAppId query add up to the 4 counted
    // tasks.
    assertEquals(4, tasks[0]);
    assertTrue(core.sessions.contains("s"));
    assertEquals(1, core.events.get(0).getBundle("params").getInt("n"));

    assertEquals(Map.of("plan", "annual"), bridge.getProperties("app", null, false));
    assertEquals(1, bridge.getEntries("app", "pl").size());
    bridge.clearEntry("plan", "cleared", null);
    assertTrue(bridge.getEntries(null, null).isEmpty());
    assertEquals("cleared", core.events.get(1).getString("name"));
    // The left call runs first and each call advances the counter, so the second id is one more
    // than the first.
    assertEquals(bridge.nextEventId() + 1, bridge.nextEventId());
    assertEquals(ServiceCore.MAX_ENTRIES, bridge.getMaxEntries("app"));
    bridge.endSession("s");
    assertEquals(core.instanceId, bridge.getInstanceId());
    assertTrue(core.sessions.isEmpty());
    executor.shutdown();
  }
}

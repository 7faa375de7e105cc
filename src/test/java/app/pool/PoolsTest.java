/*
 * Checks a pool from Pools.create with capacity 2 and a counting factory. A released Poolable is
 * flagged as released and handed back by the next acquire with the flag cleared. A further acquire
 * on the empty pool calls the factory again, for two creations in all.
 */
package app.pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools.Pool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

  static class Item implements Pools.Poolable {
    final PoolState.DefaultPoolState state = new PoolState.DefaultPoolState();

    @Override public PoolState getPoolState() { return state; }
  }

  @Test
  public void releasedObjectsAreHandedBack() {
    int[] created = {0};
    Pool<Item> pool = Pools.create(2, () -> { created[0]++; return new Item(); });
    Item first = pool.acquire();
    assertFalse(first.state.isReleased);
    assertTrue(pool.release(first));
    assertTrue(first.state.isReleased);
    assertSame(first, pool.acquire());
    assertFalse(first.state.isReleased);
    assertNotSame(first, pool.acquire());
    assertEquals(2, created[0]);
  }
}

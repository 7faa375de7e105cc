package app.pool;

import static org.junit.Assert.*;

import androidx.core.util.Pools.Pool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

  static class Item implements Pools.Poolable {
    final d_2.b_2 state = new d_2.b_2();

    @Override public d_2 getPoolState() { return state; }
  }

  @Test
  public void releasedObjectsAreHandedBack() {
    int[] created = {0};
    Pool<Item> pool = Pools.create(2, () -> { created[0]++; return new Item(); });
    Item first = pool.acquire();
    assertFalse(first.state.a);
    assertTrue(pool.release(first));
    assertTrue(first.state.a);
    assertSame(first, pool.acquire());
    assertFalse(first.state.a);
    assertNotSame(first, pool.acquire());
    assertEquals(2, created[0]);
  }
}

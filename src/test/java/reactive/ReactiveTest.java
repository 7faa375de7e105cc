/*
 * Tests that BoundedBuffer keeps only its newest values in order, and that ValueWrapper reads
 * ConflatedState's current value, null included.
 */
package reactive;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ReactiveTest {

  @Test
  public void bufferKeepsTheLastReplayValuesInOrder() {
    BoundedBuffer<Integer> buffer = new BoundedBuffer<>(3, 0, null);
    for (int i = 1; i <= 6; i++) {
      assertTrue(buffer.test(i));
    }
    List<Object> kept = new ArrayList<>();
    for (int k = 0; k < buffer.bufferSize; k++) {
      // Masking by length - 1 wraps the index from head(). After 1..6 go into a buffer of 3, this
      // gives 4, 5, 6.
      kept.add(buffer.buffer[(int) (buffer.head() + k) & (buffer.buffer.length - 1)]);
    }
    assertEquals(List.of(4, 5, 6), kept);
  }

  @Test
  public void stateHoldsTheLatestValueAndTheWrapperReadsThrough() {
    ConflatedState<String> state = new ConflatedState<>("a");
    ValueWrapper<String> view = new ValueWrapper<>(state, null);
    assertEquals("a", view.getValue());
    state.setValue("b");
    assertEquals("b", view.getValue());
    // test accepts null, and the wrapper then reads null.
    assertTrue(state.test(null));
    assertNull(view.getValue());
    state.test("c");
    assertEquals("c", state.getValue());
  }
}

/*
 * Checks ConstraintCheckTask. With unmet constraints, it resolves the state's future with retry at
 * once. Otherwise, that future waits until the given pending future is set, then carries its
 * result.
 */
package worker;

import static org.junit.Assert.*;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker.Result;
import org.junit.Test;

public class ConstraintCheckTaskTest {

  @Test
  public void resolvesTheFutureByTheConstraints() throws Exception {
    ResolvableFuture<Result> pending = ResolvableFuture.create();

    ConstraintTrackingState unmet = new ConstraintTrackingState();
    unmet.areConstraintsUnmet = true;
    new ConstraintCheckTask(unmet, pending).run();
    assertTrue(unmet.future.isDone());
    assertEquals(Result.retry(), unmet.future.get());

    ConstraintTrackingState met = new ConstraintTrackingState();
    new ConstraintCheckTask(met, pending).run();
    assertFalse(met.future.isDone());
    pending.set(Result.success());
    assertEquals(Result.success(), met.future.get());
  }
}

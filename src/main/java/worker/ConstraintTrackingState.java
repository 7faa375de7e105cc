package worker;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.work.ListenableWorker;

/**
 * Lock, "constraints unmet" flag and result future of one constraint-tracked work run: the parts
 * of WorkManager's ConstraintTrackingWorker that ConstraintCheckTask works on (the worker keeps
 * them package-private).
 */
public class ConstraintTrackingState {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final ResolvableFuture<ListenableWorker.Result> future = ResolvableFuture.create();

    public void setFutureRetry() {
        future.set(ListenableWorker.Result.retry());
    }
}

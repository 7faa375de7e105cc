package worker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintCheckTask implements Runnable {

    public final ConstraintTrackingState worker;
    public final ListenableFuture future;

    public ConstraintCheckTask(ConstraintTrackingState worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The flag test and the chosen action run under one lock. Any writer holding worker.lock
        // cannot change the flag between them.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.future.setFuture(future);
            }
        }
    }
}

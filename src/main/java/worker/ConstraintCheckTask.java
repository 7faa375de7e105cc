package worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.PendingFuture;

public class ConstraintCheckTask implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final PendingFuture future;

    public ConstraintCheckTask(ConstraintTrackingWorker worker, PendingFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // The flag test and the chosen action run under one lock. Any writer holding worker.x
        // cannot change the flag between them.
        synchronized (worker.x) {
            if (worker.y) {
                worker.b();
            } else {
                worker.z.m(future);
            }
        }
    }
}

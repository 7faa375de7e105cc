/*
 * Reacts to unlock-result updates by rebuilding the dashboard tabs on a new single-thread
 * executor. The rebuild is skipped when the list's first element is 9 or when the fragment has no
 * pager adapter yet.
 */
package dashboard;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DashboardDataObserver implements Observer {
    public final DashboardFragment fragment;
    public DashboardDataObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DashboardFragment fragment = this.fragment;
        List list = (List) value;
        Objects.requireNonNull(fragment);
        // The cast and get(0) are outside the try, so an empty list or a non-Integer first element
        // throws from onChanged.
        if (((Integer) list.get(0)).intValue() != 9 && fragment.pagerAdapter != null) {
            try {
                // Bound to the main looper, so the AttachAdapterTask that BuildTabsTask posts runs
                // on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new BuildTabsTask(fragment,handler));
                // Its thread ends once the build has run.
                executor.shutdown();
            } catch (Exception ignored) {}
        }
    }
}

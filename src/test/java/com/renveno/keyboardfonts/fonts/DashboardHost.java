package com.renveno.keyboardfonts.fonts;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import dashboard.DashboardFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts BottomNavActivity on its dashboard tab and reads the dashboard's pages as a user sees them;
 * await also serves the other tests that wait for background work.
 */
public final class DashboardHost {
  private DashboardHost() {}

  /** Waits up to 20 s for background work to make cond true, running the main looper meanwhile. */
  public static void await(BooleanSupplier cond) throws InterruptedException {
    for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end; ) {
      ShadowLooper.idleMainLooper();
      if (cond.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    fail("timed out");
  }

  /** A new activity with its dashboard selected and its lists built from the database. */
  public static BottomNavActivity openDashboard() throws InterruptedException {
    BottomNavActivity activity = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
    activity.binding.navView.setSelectedItemId(R.id.navigation_dashboard);
    DashboardFragment dashboard = (DashboardFragment) activity.dashboardFragment;
    await(() -> dashboard.pagerAdapter != null);
    return activity;
  }

  /** Selects tab i (as a user's tap on it) and returns the rows of its page, laid out. */
  public static LinearLayout page(BottomNavActivity activity, int i) {
    DashboardFragment dashboard = (DashboardFragment) activity.dashboardFragment;
    dashboard.binding.tabLayout.getTabAt(i).select();
    layout(activity);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    layout(activity);
    RecyclerView pages = (RecyclerView) dashboard.binding.lockRecyclerview.getChildAt(0);
    return pages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.section_items);
  }

  /** The lock mark of row id (1-based) of a page: 0 when none shows, else the drawable shown. */
  public static int mark(LinearLayout rows, int id) {
    ImageView lock = rows.getChildAt(id - 1).findViewById(R.id.entryLock);
    return lock.getVisibility() != View.VISIBLE ? 0 : shadowOf(lock.getDrawable()).getCreatedFromResId();
  }

  /** Measures and lays out the activity's window as the system would for a 1080x1920 screen. */
  private static void layout(BottomNavActivity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
  }
}

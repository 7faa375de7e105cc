/*
 * Robolectric tests that open the dashboard through the DashboardHost helpers and read its two
 * pages of rows. The first test checks the tab titles, the row counts, and that each page's last
 * row matches the last catalog entry. It also checks which rows carry a lock or crown mark, where
 * 0 means no mark. The second test pushes values into the activity's subscriptionState and checks
 * the marks on the pages it reads afterwards.
 */
package dashboard;

import static com.renveno.keyboardfonts.fonts.DashboardHost.mark;
import static com.renveno.keyboardfonts.fonts.DashboardHost.openDashboard;
import static com.renveno.keyboardfonts.fonts.DashboardHost.page;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;
import catalog.SymbolCatalog;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.R;
import fontstyles.LetterStyleSource;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

  /**
   * Row ids are 1-based, so id 14 reads child 13's entryTitle text.
   */
  static String title(LinearLayout rows, int id) {
    return ((TextView) rows.getChildAt(id - 1).findViewById(R.id.entryTitle)).getText().toString();
  }

  @Test
  public void tabsListSymbolGroupsAndLetterStylesWithTheirLockMarks() throws Exception {
    BottomNavActivity activity = openDashboard();
    DashboardFragment dashboard = (DashboardFragment) activity.dashboardFragment;
    assertEquals("Symbols", dashboard.binding.tabLayout.getTabAt(0).getText().toString());
    assertEquals("Fonts", dashboard.binding.tabLayout.getTabAt(1).getText().toString());

    LinearLayout symbols = page(activity, 0);
    assertEquals(14, symbols.getChildCount());
    // The 14th symbol row must show the title of groupsApi26 index 13, which ties the page order
    // to that list.
    assertEquals(SymbolCatalog.INSTANCE.groupsApi26.get(13).getTitle(activity), title(symbols, 14));
    assertEquals(0, mark(symbols, 4));
    assertEquals(R.drawable.ic_lock_outline, mark(symbols, 5));
    assertEquals(R.drawable.ic_crown_outline, mark(symbols, 8));
    assertEquals(R.drawable.ic_lock_outline, mark(symbols, 12));
    assertEquals(R.drawable.ic_crown_outline, mark(symbols, 14));

    LinearLayout styles = page(activity, 1);
    assertEquals(35, styles.getChildCount());
    // The same tie holds for styles: row 35 is stylesApi26[34].
    assertEquals(new LetterStyleSource().stylesApi26[34].getTitle(), title(styles, 35));
    assertEquals(0, mark(styles, 12));
    assertEquals(R.drawable.ic_lock_outline, mark(styles, 13));
    assertEquals(R.drawable.ic_crown_outline, mark(styles, 26));
  }

  @Test
  public void plusSubscriptionClearsEveryLockMark() throws Exception {
    BottomNavActivity activity = openDashboard();
    // The value [9, 0] still leaves the crown on style row 26; only [0, 0] below clears the marks.
    activity.viewModel.subscriptionState.setValue(Arrays.asList(9, 0));
    assertEquals(R.drawable.ic_crown_outline, mark(page(activity, 1), 26));

    activity.viewModel.subscriptionState.setValue(Arrays.asList(0, 0));
    LinearLayout styles = page(activity, 1);
    assertEquals(0, mark(styles, 13));
    assertEquals(0, mark(styles, 26));
    LinearLayout symbols = page(activity, 0);
    // The loop covers ids 1 to 14, all 14 symbol rows counted in the first test, so no row may
    // keep a lock or crown.
    for (int id = 1; id <= 14; id++) {
      assertEquals(0, mark(symbols, id));
    }
  }
}

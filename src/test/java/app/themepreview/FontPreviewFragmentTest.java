/*
 * Opens the dashboard through DashboardHost and taps its rows to check FontPreviewFragment. The
 * title, count and preview text come from the symbol group or letter style in that row, and the
 * lock icon and buttons show whether the item is free, unlockable by an ad or Plus only. An ad
 * flow shows that unlocking one row updates the open preview, rebuilds the dashboard list and
 * persists into a fresh activity. A third test checks every LetterStyle's letter tables directly,
 * without the UI.
 */
package app.themepreview;

import static com.renveno.keyboardfonts.fonts.DashboardHost.await;
import static com.renveno.keyboardfonts.fonts.DashboardHost.mark;
import static com.renveno.keyboardfonts.fonts.DashboardHost.openDashboard;
import static com.renveno.keyboardfonts.fonts.DashboardHost.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import app.premium.PremiumFragment;
import app.symbols.SymbolGroup;
import app.textstyle.LetterStyle;
import catalog.SymbolCatalog;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.R;
import dashboard.DashboardFragment;
import fontstyles.LetterStyleSource;
import java.util.HashSet;
import java.util.Set;
import model.PreviewState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FontPreviewFragmentTest {

  /** Taps row id (1-based) on dashboard tab `tab` and returns the preview it opens, its lock state loaded. */
  static FontPreviewFragment tap(BottomNavActivity activity, int tab, int id) throws Exception {
    page(activity, tab).getChildAt(id - 1).performClick();
    ShadowLooper.idleMainLooper();
    FontPreviewFragment preview =
        (FontPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("xx");
    // The lock icon arrives after the preview is shown, so the helper waits for it instead of
    // reading the binding at once.
    await(() -> preview.binding.adOrPro.getDrawable() != null);
    return preview;
  }

  static int icon(FontPreviewFragment preview) {
    // Icons are compared by the resource id the drawable was created from, read through its
    // Robolectric shadow.
    return shadowOf(preview.binding.adOrPro.getDrawable()).getCreatedFromResId();
  }

  @Test
  public void tappedRowsOpenTheirPreviewWithTheOffersTheRowAllows() throws Exception {
    BottomNavActivity activity = openDashboard();
    SymbolGroup group = SymbolCatalog.INSTANCE.groupsApi26.get(4);
    FontPreviewFragment preview = tap(activity, 0, 5);
    assertEquals(group.getTitle(activity), preview.binding.topicName.getText().toString());
    assertEquals(group.getSymbols().length + " items", preview.binding.itemNumber.getText().toString());
    // The preview text begins with the group's first symbol followed by two spaces, the separator
    // between items.
    assertTrue(preview.binding.previewText.getText().toString().startsWith(group.getSymbols()[0] + "  "));
    assertEquals(R.drawable.ic_lock_outline, icon(preview));
    assertEquals(View.VISIBLE, preview.binding.watchAdButton.getVisibility());
    preview.binding.getPlusButton.performClick();
    ShadowLooper.idleMainLooper();
    Object premium = activity.getSupportFragmentManager().findFragmentByTag("xx");
    assertTrue(premium instanceof PremiumFragment);
    ((PremiumFragment) premium).dismiss();
    preview.binding.closeButton.performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(preview.isAdded());

    // A plus-only style: its letters, no count, the crown, and no watch-ad offer.
    LetterStyle style = new LetterStyleSource().stylesApi26[25];
    preview = tap(activity, 1, 26);
    assertEquals(style.getTitle(), preview.binding.topicName.getText().toString());
    assertTrue(preview.binding.previewText.getText().toString().contains(style.getUpperStyles()[0] + "  "));
    assertEquals(View.GONE, preview.binding.itemNumber.getVisibility());
    assertEquals(R.drawable.ic_crown_outline, icon(preview));
    assertEquals(View.GONE, preview.binding.watchAdButton.getVisibility());
    assertEquals(View.VISIBLE, preview.binding.getPlusButton.getVisibility());
    preview.dismiss();

    // A free style offers nothing.
    preview = tap(activity, 1, 1);
    assertEquals(R.drawable.ic_baseline_check_24, icon(preview));
    assertEquals(View.GONE, preview.binding.watchAdButton.getVisibility());
    assertEquals(View.GONE, preview.binding.getPlusButton.getVisibility());
  }

  @Test
  public void watchingAnAdUnlocksTheItemInPreviewListAndAfterRestart() throws Exception {
    BottomNavActivity activity = openDashboard();
    FontPreviewFragment preview = tap(activity, 1, 13);
    // Symbol group 13 being unlocked is not this style.
    activity.viewModel.unlockedItems.setValue(new PreviewState(13, 1));
    assertEquals(View.VISIBLE, preview.binding.watchAdButton.getVisibility());

    b6.a_2 ad = new b6.a_2();
    // adLoadCallback.l hands the activity the ad object; the watch-ad tap then shows it in this
    // activity, as shownIn confirms.
    activity.adLoadCallback.l(ad);
    preview.binding.watchAdButton.performClick();
    assertSame(activity, ad.shownIn);

    DashboardFragment dashboard = (DashboardFragment) activity.dashboardFragment;
    Object oldList = dashboard.pagerAdapter;
    ad.dismiss();
    // Dismissing the ad is what completes the unlock. The dashboard rebuild and the hidden ad
    // button both arrive asynchronously, so the wait covers both, using the adapter saved before
    // the dismissal.
    await(() -> dashboard.pagerAdapter != oldList && preview.binding.watchAdButton.getVisibility() == View.GONE);
    assertEquals(R.drawable.ic_baseline_check_24, icon(preview));
    preview.dismiss();
    // mark gives 0 for an unlocked row and the lock drawable id for a locked one; row 14 beside it
    // stays locked.
    assertEquals(0, mark(page(activity, 1), 13));
    assertEquals(R.drawable.ic_lock_outline, mark(page(activity, 1), 14));

    // A new dashboard from openDashboard still shows row 13 unlocked, so the unlock outlives the
    // first activity.
    assertEquals(0, mark(page(openDashboard(), 1), 13));
  }

  /** What the preview and the keyboard show of a style: one clean form per letter, ñ last. */
  @Test
  public void everyStyleHasOneFormPerLetterAndItsOwnNTilde() {
    // Each table has 27 slots: 0 to 25 for a to z, with n at 13, and 26 for ñ.
    for (LetterStyle style : new LetterStyleSource().stylesApi26) {
      String name = style.getClass().getSimpleName();
      CharSequence[] lower = style.getLowerStyles();
      CharSequence[] upper = style.getUpperStyles();
      for (CharSequence[] table : new CharSequence[][] {lower, upper}) {
        assertEquals(name, 27, table.length);
        Set<String> forms = new HashSet<>();
        for (int i = 0; i < 27; i++) {
          assertFalse(name + " " + i, table[i].toString().contains(" "));
          // Slot 26 is exempt from the uniqueness check because ñ may reuse the n form.
          assertTrue(name + " " + i, i == 26 || forms.add(table[i].toString()));
        }
        // a style of mathematical letters builds its ñ on its own n
        int n = Character.codePointAt(table[13], 0);
        // 0x1D400 to 0x1D7FF is the Unicode Mathematical Alphanumeric Symbols block; for such
        // styles the ñ slot must begin with that same n code point.
        if (n >= 0x1D400 && n <= 0x1D7FF) {
          assertEquals(name, n, Character.codePointAt(table[26], 0));
        }
      }
      // ñ has a form of its own in both cases or in neither
      assertEquals(name, lower[26].equals(lower[13]), upper[26].equals(upper[13]));
      // a code past the 27 slots has no form
      assertNull(name, style.getStyled('|', false));
    }
  }
}

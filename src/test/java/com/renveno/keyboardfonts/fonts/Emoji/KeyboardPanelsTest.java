/*
 * Drives the soft keyboard service under Robolectric as the system would: each test builds the
 * service, starts input on an EditText through ImeHost and then works on the returned input view.
 * It acts through clicks, touch taps and drawn frames. Results are read from the field's text,
 * view visibility, the emoji pager's page in sight and shared preferences. The emoji tests cover
 * category tabs, recent emoji kept across a service restart and skin-tone variants, and the symbol
 * test covers group tabs and the return to letters. The locked-style tests check that the unlock
 * cover shown with the letter keys stays hidden over an open panel, across background lookups and
 * new input starts.
 */
package com.renveno.keyboardfonts.fonts.Emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.symbols.SymbolGroup;
import catalog.SymbolCatalog;
import com.google.android.material.tabs.TabLayout;
import com.renveno.keyboardfonts.fonts.DashboardHost;
import com.renveno.keyboardfonts.fonts.ImeHost;
import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import prefs.PreferenceStore;

/** The keyboard's emoji and symbol panels, driven through the keyboard service and its views. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {
  private static final String GRIN = "\uD83D\uDE00"; // first smiley
  private static final String SMILE = "\uD83D\uDE03"; // second smiley
  private static final String COOL = "\uD83D\uDE0E";
  private static final String WAVE = "\uD83D\uDC4B";
  private static final String WAVE_MEDIUM = WAVE + "\uD83C\uDFFD"; // third skin tone

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * One field serves the whole test, so text typed before a service restart is still there after
   * it.
   */
  private final EditText field = new EditText(context);
  private View input;
  private SoftKeyboard ime;

  private void start() throws Exception {
    // A new service on each call, so a second start stands for a keyboard restart while the field
    // and stored preferences carry over.
    ime = Robolectric.buildService(SoftKeyboard.class).create().get();
    startOn(field);
  }

  private void startOn(EditText editor) throws Exception {
    EditorInfo info = new EditorInfo();
    info.inputType = InputType.TYPE_CLASS_TEXT;
    info.packageName = context.getPackageName();
    input = ImeHost.startInput(ime, editor.onCreateInputConnection(info), info);
  }

  private void startOnEmoji() throws Exception {
    start();
    click(R.id.emojiButton);
  }

  private void click(int id) {
    // performClick reaches the view even if another lies over it; tapOn is used where that
    // matters.
    input.findViewById(id).performClick();
    layout();
  }

  private void layout() {
    // frames: a page scroll runs its course as the window is drawn
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // The bitmap's size does not matter, only that draw runs; the looper is idled afterwards so
    // work posted while drawing also runs.
    Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    input.draw(frame);
    input.draw(frame);
    ShadowLooper.idleMainLooper();
  }

  private EmojiView panel() {
    return input.findViewById(R.id.emoji_view);
  }

  private void clickTab(int position) {
    panel().categoryButtons[position].performClick();
    layout();
  }

  /** The cells the current page of the panel shows, in order. */
  private List<EmojiImageView> cells() {
    EmojiView view = panel();
    for (int i = 0; i < view.viewPager.getChildCount(); i++) {
      View page = view.viewPager.getChildAt(i);
      // Neighbouring pages can also be children, so the one in view is the one whose left edge
      // equals the scroll offset; mid-scroll none matches and the error below is thrown.
      if (page.getLeft() == view.viewPager.getScrollX()) { // the page in sight
        List<EmojiImageView> cells = new ArrayList<>();
        for (int c = 0; c < ((ViewGroup) page).getChildCount(); c++) {
          cells.add((EmojiImageView) ((ViewGroup) page).getChildAt(c));
        }
        return cells;
      }
    }
    throw new AssertionError("page not laid out");
  }

  private EmojiImageView cell(String unicode) {
    for (EmojiImageView cell : cells()) {
      // Compares the cell's current emoji, so a cell whose base was replaced by a chosen tone is
      // found by the tone.
      if (cell.emoji.unicode.equals(unicode)) {
        return cell;
      }
    }
    throw new AssertionError(unicode + " not on page " + panel().viewPager.getCurrentItem());
  }

  private List<String> shown() {
    List<String> shown = new ArrayList<>();
    for (EmojiImageView cell : cells()) {
      shown.add(cell.emoji.unicode);
    }
    return shown;
  }

  @Test
  public void emojiButtonShowsPanelAndTabsSwitchPages() throws Exception {
    startOnEmoji();
    assertEquals(View.VISIBLE, panel().getVisibility());
    assertEquals(View.GONE, input.findViewById(R.id.keyboard).getVisibility());
    assertEquals(View.GONE, input.findViewById(R.id.parent_recyclerview).getVisibility());
    // no recent emoji yet: the panel opens on the first category
    assertEquals(1, panel().viewPager.getCurrentItem());
    assertTrue(panel().categoryButtons[1].isSelected());

    clickTab(3);
    assertEquals(3, panel().viewPager.getCurrentItem());
    assertTrue(panel().categoryButtons[3].isSelected());
    assertFalse(panel().categoryButtons[1].isSelected());
    assertEquals(emojicategories.FoodAndDrinkCategory.EMOJIS[0].unicode, shown().get(0));
  }

  @Test
  public void tappedEmojiIsTypedAndKeptAsRecentAcrossRestart() throws Exception {
    startOnEmoji();
    cell(GRIN).performClick();
    cell(SMILE).performClick();
    cell(GRIN).performClick();
    // Taps GRIN, SMILE, GRIN: the text keeps all three, while the recent list below moves GRIN to
    // the front instead of storing it twice.
    assertEquals(GRIN + SMILE + GRIN, field.getText().toString());
    // most recent first, each once
    assertEquals(
        GRIN + "~" + SMILE,
        context.getSharedPreferences("emoji-recent-manager", 0).getString("recent-emojis", ""));

    // the keyboard service restarts: the panel now opens on the recent page
    startOnEmoji();
    // The new service reads the recent list written to shared preferences before, so the panel now
    // opens on page 0.
    assertEquals(0, panel().viewPager.getCurrentItem());
    List<String> expected = new ArrayList<>();
    expected.add(GRIN);
    expected.add(SMILE);
    assertEquals(expected, shown());

    // a tap on another page, then back on the recent tab: the page is refilled, newest first
    clickTab(1);
    cell(COOL).performClick();
    clickTab(0);
    // COOL was tapped last, so it goes in front of GRIN and SMILE once the recent page is shown
    // again.
    expected.add(0, COOL);
    assertEquals(expected, shown());
    clickTab(0); // re-selecting the recent tab
    cell(SMILE).performClick();
    assertEquals(GRIN + SMILE + GRIN + COOL + SMILE, field.getText().toString());
    click(R.id.clear_button); // deletes the whole last emoji
    assertEquals(GRIN + SMILE + GRIN + COOL, field.getText().toString());
  }

  @Test
  public void longPressOffersVariantsAndTypesTheChosenOne() throws Exception {
    startOnEmoji();
    EmojiImageView wave = cell(WAVE);
    assertTrue(wave.performLongClick());
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(popup.isShowing());
    ViewGroup choices = (ViewGroup) popup.getContentView();
    assertEquals(6, choices.getChildCount()); // the base and five skin tones
    // Child 0 is the base, so child 3 is the third tone, the one WAVE_MEDIUM carries.
    choices.getChildAt(3).performClick();
    layout();

    assertEquals(WAVE_MEDIUM, field.getText().toString());
    assertFalse(popup.isShowing());
    // the chosen tone replaces the base in its cell, also after a restart
    assertEquals(WAVE_MEDIUM, wave.emoji.unicode);
    startOnEmoji();
    // After the restart the first category page must show the stored tone in that cell.
    clickTab(1);
    cell(WAVE_MEDIUM).performClick();
    assertEquals(WAVE_MEDIUM + WAVE_MEDIUM, field.getText().toString());
  }

  @Test
  public void symbolPanelTypesTappedSymbolsAndAbcReturnsToLetters() throws Exception {
    start();
    click(R.id.symbolsNCombButton);
    assertEquals(View.VISIBLE, input.findViewById(R.id.parent_recyclerview).getVisibility());
    assertEquals(View.GONE, input.findViewById(R.id.keyboard).getVisibility());
    assertEquals(View.GONE, input.findViewById(R.id.emoji_view).getVisibility());
    TabLayout tabs = input.findViewById(R.id.tab_layout);
    List<SymbolGroup> groups = SymbolCatalog.INSTANCE.groupsApi26;
    // Fourteen tabs, and the title at position 2 is group 2's, so tab positions and catalog
    // indexes match.
    assertEquals(14, tabs.getTabCount());
    assertEquals(groups.get(2).getTitle(context), tabs.getTabAt(2).getText().toString());

    tabs.getTabAt(2).view.performClick();
    layout();
    symbol(2, 0).performClick();
    tabs.getTabAt(0).view.performClick();
    layout();
    symbol(0, 0).performClick();
    String combination = groups.get(2).getSymbols()[0].toString();
    assertEquals(combination + groups.get(0).getSymbols()[0], field.getText().toString());
    // Clear removes only the last symbol typed, group 0's, leaving group 2's symbol whole.
    click(R.id.clear_button);
    assertEquals(combination, field.getText().toString());

    click(R.id.abc_button);
    assertEquals(View.VISIBLE, input.findViewById(R.id.keyboard).getVisibility());
    assertEquals(View.GONE, input.findViewById(R.id.parent_recyclerview).getVisibility());
    assertEquals(View.GONE, input.findViewById(R.id.emoji_view).getVisibility());
  }

  /** A finger's tap on the input view at the centre of the target, taken by whatever is on top. */
  private void tapOn(View target) {
    // Both positions are in window coordinates; their difference places the target inside the
    // input view, plus half its size for the centre, and a touch there is taken by any view lying
    // over it.
    int[] at = new int[2];
    int[] origin = new int[2];
    target.getLocationInWindow(at);
    input.getLocationInWindow(origin);
    ImeHost.tapAt(input, at[0] - origin[0] + target.getWidth() / 2f,
        at[1] - origin[1] + target.getHeight() / 2f);
    layout();
  }

  @Test
  public void lockedStyleCoverStaysWithTheLetterKeys() throws Exception {
    PreferenceStore.putInt("current_selected_font", 24); // style id 25, locked
    start();
    View unlock = input.findViewById(R.id.fontsUnlockButton);
    // The cover appears only after a background lookup, so the test waits with await, which also
    // runs the main looper.
    DashboardHost.await(() -> unlock.getVisibility() == View.VISIBLE);

    click(R.id.emojiButton);
    assertEquals(View.GONE, unlock.getVisibility());
    // Each category tab from 1 on is tapped by touch; a cover over the panel would take the tap
    // and the page would not change.
    for (int tab = 1; tab < panel().categoryButtons.length; tab++) {
      tapOn(panel().categoryButtons[tab]);
      assertEquals(tab, panel().viewPager.getCurrentItem());
    }
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    tapOn(cells().get(0));
    assertEquals(shown().get(0), field.getText().toString());

    click(R.id.abc_button);
    DashboardHost.await(() -> unlock.getVisibility() == View.VISIBLE);
    click(R.id.symbolsNCombButton);
    assertEquals(View.GONE, unlock.getVisibility());
  }

  /** Lets the lock lookups that are under way answer; the cover must stay hidden meanwhile. */
  private void coverStaysHidden(View unlock) throws InterruptedException {
    // Ten rounds of a 30 ms sleep and a looper run give background answers at least 300 ms to
    // arrive and be applied, checking the cover after each.
    for (int i = 0; i < 10; i++) {
      Thread.sleep(30);
      ShadowLooper.idleMainLooper();
      assertEquals(View.GONE, unlock.getVisibility());
    }
  }

  @Test
  public void lockedStyleCoverStaysOffOpenPanelsAcrossInputStarts() throws Exception {
    PreferenceStore.putInt("current_selected_font", 24); // style id 25, locked
    start();
    View unlock = input.findViewById(R.id.fontsUnlockButton);
    DashboardHost.await(() -> unlock.getVisibility() == View.VISIBLE);
    click(R.id.emojiButton);
    ime.hideWindow(); // the keyboard hidden and shown again on the same field
    ime.showWindow(true);
    coverStaysHidden(unlock);
    assertEquals(View.VISIBLE, panel().getVisibility());
    tapOn(panel().categoryButtons[3]);
    assertEquals(3, panel().viewPager.getCurrentItem());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    startOn(new EditText(context)); // another field
    coverStaysHidden(unlock);
    click(R.id.symbolsNCombButton);
    startOn(field);
    coverStaysHidden(unlock);
    // a panel opened while abc's lookup runs
    input.findViewById(R.id.abc_button).performClick();
    // No layout runs between the abc click and this one, so abc's lookup is still under way when
    // the panel opens.
    click(R.id.emojiButton);
    coverStaysHidden(unlock);

    click(R.id.abc_button);
    // The cover shows again once letters are back, so the waits above passed with lookups still
    // answering.
    DashboardHost.await(() -> unlock.getVisibility() == View.VISIBLE);
  }

  /** A cell of the symbol page in sight, which must be the given group's. */
  private View symbol(int group, int index) {
    ViewPager2 pager = input.findViewById(R.id.parent_recyclerview);
    assertEquals(group, pager.getCurrentItem());
    // ViewPager2 holds its pages in an inner RecyclerView, its first child.
    RecyclerView pages = (RecyclerView) pager.getChildAt(0);
    RecyclerView page = (RecyclerView) pages.findViewHolderForAdapterPosition(group).itemView;
    assertEquals(0, page.getLeft()); // in sight
    return page.getChildAt(index);
  }
}

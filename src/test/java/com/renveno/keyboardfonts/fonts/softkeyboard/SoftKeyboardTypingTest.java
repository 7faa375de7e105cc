/*
 * Types into an EditText by calling SoftKeyboard's key listener the way its keyboard view does,
 * then checks the field's text. Expected styled letters come from LetterStyleSource, the same
 * style list the bar shows. Negative codes are keyboard commands, as used here: -1 shift, -2
 * symbols toggle, -5 delete, -3 hide and -101 switch input method. Each start() reuses one service
 * for a new field, and the looper clock is advanced, so that the shift double-tap timing behaves
 * as on a device. Further tests drive raw touches to check key previews and the long-press
 * variants popup.
 */
package com.renveno.keyboardfonts.fonts.softkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.textstyle.LetterStyle;
import com.android.internal.view.IInputMethodManager;
import com.renveno.keyboardfonts.fonts.ImeHost;
import fontstyles.LetterStyleSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import prefs.PreferenceStore;

/**
 * The keyboard service as Android drives it: typing, shift, delete, layouts, popups, style bar.
 * Its package is instrumented so that its clock (the shift double tap) is the looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.renveno.keyboardfonts.fonts.softkeyboard")
public class SoftKeyboardTypingTest {
  /**
   * In the same order as the style bar, so an index picked in the bar also indexes this array.
   */
  private final LetterStyle[] styles = new LetterStyleSource().stylesApi26;
  private SoftKeyboard ime;
  private EditText field;

  /** Focuses a new edit field of the given type and shows the keyboard on it. */
  private void start(int inputType) throws Exception {
    Activity activity =
        Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
    field = new EditText(activity);
    field.setInputType(inputType);
    activity.setContentView(field);
    field.requestFocus();
    if (ime == null) {
      ime = Robolectric.buildService(SoftKeyboard.class).create().get();
    }
    EditorInfo info = new EditorInfo();
    ImeHost.startInput(ime, field.onCreateInputConnection(info), info);
    // The test clock starts near 0; a device's is far past the 400 ms of a shift double tap.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  /** Presses keys as the keyboard view reports them, 250 ms apart. */
  private void type(int... codes) {
    for (int code : codes) {
      ime.keyboardView.getOnKeyboardActionListener().onPress(code);
      ime.keyboardView.getOnKeyboardActionListener().onKey(code, new int[] {code});
      // 250 ms apart is under the 400 ms double-tap window, so two shifts in a row count as a
      // double tap.
      ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
    }
  }

  private String text() {
    return field.getText().toString();
  }

  /** Taps the style bar's entry for the style at index. */
  private void pickStyle(int index) {
    ime.candidateBar.scrollToPosition(index);
    ShadowLooper.idleMainLooper();
    ime.candidateBar.findViewHolderForAdapterPosition(index).itemView.performClick();
    ShadowLooper.idleMainLooper();
  }

  private Keyboard.Key key(int code) {
    for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
      if (key.codes[0] == code) {
        return key;
      }
    }
    // A missing key fails the test and names its code, instead of returning null.
    throw new AssertionError("no key " + code);
  }

  @Test
  public void typesLettersPlainThenInTheStyleChosenInTheBar() throws Exception {
    start(InputType.TYPE_CLASS_TEXT);
    // The bar has 35 entries, and the last one is titled like styles[34], so the bar follows the
    // order of the styles array.
    assertEquals(35, ime.candidateBar.getAdapter().getItemCount());
    ime.candidateBar.scrollToPosition(34);
    ShadowLooper.idleMainLooper();
    TextView last = (TextView) ime.candidateBar.findViewHolderForAdapterPosition(34).itemView;
    assertEquals(styles[34].getTitle(), last.getText().toString());

    type('h', 'i');
    assertEquals("hi", text());
    pickStyle(6);
    assertEquals(6, PreferenceStore.getInt("current_selected_font"));
    type('a', ' ');
    // "hi" stays plain because a style applies only to letters typed after it is picked. The
    // second argument of getStyled is false for an unshifted letter.
    assertEquals("hi" + styles[6].getStyled('a', false) + " ", text());
  }

  @Test
  public void shiftCapsLockAndAutoCapitals() throws Exception {
    start(InputType.TYPE_CLASS_TEXT);
    // A single shift capitalizes only the next letter. A double shift locks capitals until the
    // next shift, so "cd" comes out as "CD" and "e" is lowercase again.
    type(-1, 'a', 'b');
    assertEquals("Ab", text());
    type(-1, -1, 'c', 'd');
    assertEquals("AbCD", text());
    type(-1, 'e');
    assertEquals("AbCDe", text());

    // In a CAP_SENTENCES field, the first letter and the letter after ". " are capitalized with no
    // shift.
    start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    type('h', 'i', '.', ' ', 'y');
    assertEquals("Hi. Y", text());
  }

  @Test
  public void deleteRemovesOneWholeLetter() throws Exception {
    start(InputType.TYPE_CLASS_TEXT);
    type('o', 'k');
    pickStyle(6);
    type('a', -1, 'b');
    String a = styles[6].getStyled('a', false).toString();
    assertEquals("ok" + a + styles[6].getStyled('b', true), text());
    // One delete removes the whole styled "b", however many chars it takes in the field.
    type(-5);
    assertEquals("ok" + a, text());
    // The next two deletes remove the styled "a" and then the plain "k", one letter each.
    type(-5, -5);
    assertEquals("o", text());
    type('x');
    // With "o" selected, delete removes only the selection and leaves the styled "x".
    field.setSelection(0, 1);
    type(-5);
    assertEquals(styles[6].getStyled('x', false).toString(), text());
  }

  @Test
  public void spaceEnterDigitsAndSeparators() throws Exception {
    start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    // Code 10 is enter. In a multi-line field it inserts "\n" instead of running an editor action.
    type('h', ' ', ',', 10, '7', '?');
    assertEquals("h ,\n7?", text());
  }

  @Test
  public void tapsWithKeyPreviewOnShowTheirPreviewsSpaceToo() throws Exception {
    PreferenceStore.putBoolean("key_preview", true);
    start(InputType.TYPE_CLASS_TEXT);
    // The preview popup is a private field of the keyboard view, so it is read by reflection.
    PopupWindow preview = ReflectionHelpers.getField(ime.keyboardView, "mPreviewPopup");
    for (int code : new int[] {'o', ' ', 'k'}) {
      ImeHost.tap(ime.keyboardView, code);
      assertTrue(preview.isShowing());
    }
    assertEquals("o k", text());
  }

  @Test
  public void symbolsShiftedSymbolsAndNumberField() throws Exception {
    start(InputType.TYPE_CLASS_TEXT);
    assertSame(ime.qwertyKeyboard, ime.keyboardView.getKeyboard());
    // -2 moves from letters to symbols. Shift inside symbols toggles between the shifted and plain
    // symbol sets, and -2 from symbols returns to letters.
    type(-2);
    assertSame(ime.symbolsKeyboard, ime.keyboardView.getKeyboard());
    type(-1);
    assertSame(ime.symbolsShiftKeyboard, ime.keyboardView.getKeyboard());
    type(-1);
    assertSame(ime.symbolsKeyboard, ime.keyboardView.getKeyboard());
    type(-1, -2);
    assertSame(ime.qwertyKeyboard, ime.keyboardView.getKeyboard());

    start(InputType.TYPE_CLASS_NUMBER);
    // A number field starts on the symbols keyboard.
    assertSame(ime.symbolsKeyboard, ime.keyboardView.getKeyboard());
    type('4', '2');
    assertEquals("42", text());
  }

  /** A finger on the keyboard view at (x, y), in the view's coordinates. */
  private void touch(int action, int x, int y) {
    long now = SystemClock.uptimeMillis();
    // Down time and event time are both now, with no meta state, so each event stands alone.
    ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    ShadowLooper.idleMainLooper();
  }

  /** Holds a finger on the key for a second. */
  private void hold(Keyboard.Key key) {
    touch(MotionEvent.ACTION_DOWN, key.x + key.width / 2, key.y + key.height / 2);
    // One second of looper time passes, long enough for a held key to count as a long press.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  @Test
  public void holdingALetterOpensItsVariantsAndSlidingOntoOneTypesIt() throws Exception {
    start(InputType.TYPE_CLASS_TEXT);
    hold(key('q'));
    // q has no variants, so holding it opens no popup. Its finger is lifted before the next hold.
    assertNull(ime.keyboardView.popupWindow);
    touch(MotionEvent.ACTION_UP, key('q').x, key('q').y);

    hold(key('e'));
    LatinKeyboardView popup = (LatinKeyboardView) ime.keyboardView.popupWindow.getContentView();
    List<Keyboard.Key> keys = popup.getKeyboard().getKeys();
    assertEquals(5, keys.size());
    Keyboard.Key variant = keys.get(1);
    assertEquals(styles[0].getVariants('e')[1], variant.label);
    int[] popupAt = new int[2];
    int[] viewAt = new int[2];
    popup.getLocationOnScreen(popupAt);
    ime.keyboardView.getLocationOnScreen(viewAt);
    // Touches go to the main keyboard view, so the variant key's center is converted from popup
    // coordinates to view coordinates by adding the difference of their screen positions.
    int x = popupAt[0] - viewAt[0] + variant.x + variant.width / 2;
    int y = popupAt[1] - viewAt[1] + variant.y + variant.height / 2;
    touch(MotionEvent.ACTION_MOVE, x, y);
    touch(MotionEvent.ACTION_UP, x, y);
    assertEquals(styles[0].getVariants('e')[1].toString(), text());
    // Lifting the finger types the variant and dismisses the popup.
    assertNull(ime.keyboardView.popupWindow);
  }

  @Test
  public void inputMethodKeysSwitchPickAndHide() throws Exception {
    start(InputType.TYPE_CLASS_TEXT);
    List<String> systemCalls = ImeHost.recordSystemCalls(ime);
    type(-101);
    assertTrue(systemCalls.contains("switchToNextInputMethod"));

    // The hidden class is looked up by name. Its static service cache is swapped for a recorder
    // for the long press only and restored in finally, even if the press throws.
    Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
    Object service = ReflectionHelpers.callStaticMethod(invoker, "getService");
    List<String> calls = new ArrayList<>();
    ReflectionHelpers.setStaticField(invoker, "sServiceCache",
        ImeHost.recorder(IInputMethodManager.class, service, calls));
    try {
      ime.keyboardView.onKeyLongPress(key(-101));
    } finally {
      ReflectionHelpers.setStaticField(invoker, "sServiceCache", service);
    }
    assertTrue(calls.contains("showInputMethodPickerFromClient"));

    assertFalse(systemCalls.contains("hideMySoftInput"));
    // -3 asks the system to hide the keyboard and types nothing into the field.
    type(-3);
    assertTrue(systemCalls.contains("hideMySoftInput"));
    assertEquals("", text());
  }
}

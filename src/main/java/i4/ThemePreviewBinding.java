/*
 * Keeps the theme preview screen's views together as typed fields, including a live
 * LatinKeyboardView for showing the theme. The object only stores references; filling them is the
 * caller's job.
 */
package i4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.renveno.keyboardfonts.fonts.softkeyboard.LatinKeyboardView;

/** Views of layout fragment_theme_preview_test, as ThemePreviewFragment looks them up. */
public final class ThemePreviewBinding {
  public final ConstraintLayout rootView;
  public final MaterialButton closeButton;
  /** The view with id get_plus. */
  public final MaterialButton getPlusButton;
  public final LatinKeyboardView keyboard;
  public final View opacityView;
  public final TextView orText;
  public final ConstraintLayout parentLayout;
  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all the views it references at
   * once.
   */
  public final Group premiumNotNecessary;
  public final MaterialButton watchAdApply;

  /**
   * Arguments are stored unchanged; the parameter getPlus lands in the field getPlusButton.
   */
  public ThemePreviewBinding(
      ConstraintLayout rootView,
      MaterialButton closeButton,
      MaterialButton getPlus,
      LatinKeyboardView keyboard,
      View opacityView,
      TextView orText,
      ConstraintLayout parentLayout,
      Group premiumNotNecessary,
      MaterialButton watchAdApply) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.getPlusButton = getPlus;
    this.keyboard = keyboard;
    this.opacityView = opacityView;
    this.orText = orText;
    this.parentLayout = parentLayout;
    this.premiumNotNecessary = premiumNotNecessary;
    this.watchAdApply = watchAdApply;
  }
}

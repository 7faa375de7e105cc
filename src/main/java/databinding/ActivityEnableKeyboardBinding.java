/*
 * Holds final references to the views of the enable-keyboard setup screen, set once through the
 * constructor, with no logic of its own.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** Views of activity_enable_keyboard. */
public final class ActivityEnableKeyboardBinding {
  public final ConstraintLayout rootView;
  public final ImageView coverImage;
  public final MaterialButton enableKeyboard;
  public final TextView keyboardSetup;
  public final MaterialButton switchToKeyboard;
  public final TextView yourPrivateInfo;

  /**
   * Each argument is stored unchecked in the field of the same name, in the order the fields are
   * declared.
   */
  public ActivityEnableKeyboardBinding(
      ConstraintLayout rootView,
      ImageView coverImage,
      MaterialButton enableKeyboard,
      TextView keyboardSetup,
      MaterialButton switchToKeyboard,
      TextView yourPrivateInfo) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.enableKeyboard = enableKeyboard;
    this.keyboardSetup = keyboardSetup;
    this.switchToKeyboard = switchToKeyboard;
    this.yourPrivateInfo = yourPrivateInfo;
  }
}

/*
 * Groups the views of the font and symbol preview screen into one object so code can reach each as
 * a typed field instead of looking it up by id. It only holds references; nothing here inflates
 * the layout or changes the views.
 */
package i4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Views of layout fragment_fonts_symbols_preview. */
public final class FontPreviewBinding {
  public final ConstraintLayout rootView;
  public final ImageView adOrPro;
  public final MaterialButton closeButton;
  public final AppCompatButton getPlusButton;
  public final TextView itemNumber;
  public final TextView previewText;
  public final MaterialCardView previewView;
  public final TextView priceInformation;
  public final View theDummyView;
  public final TextView topicName;
  public final MaterialButton watchAdButton;

  /**
   * Stores each argument as given, with no null checks, so the caller decides which inflated view
   * goes in each field.
   */
  public FontPreviewBinding(ConstraintLayout rootView, ImageView adOrPro,
      MaterialButton closeButton, AppCompatButton getPlusButton, TextView itemNumber,
      TextView previewText, MaterialCardView previewView, TextView priceInformation,
      View theDummyView, TextView topicName, MaterialButton watchAdButton) {
    this.rootView = rootView;
    this.adOrPro = adOrPro;
    this.closeButton = closeButton;
    this.getPlusButton = getPlusButton;
    this.itemNumber = itemNumber;
    this.previewText = previewText;
    this.previewView = previewView;
    this.priceInformation = priceInformation;
    this.theDummyView = theDummyView;
    this.topicName = topicName;
    this.watchAdButton = watchAdButton;
  }
}

/*
 * Checks that MaterialButtonHelper, built around a MaterialButton and a shape model, installs its
 * ripple layer as the button's background, adds insets to the existing padding, and carries
 * stroke, tint and corner settings into its fill and mask drawables. A second pass changes the
 * stroke and shape after setup, so updateStyle and setShapeAppearanceModel must reach the same
 * drawables again.
 */
package app.button;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.renveno.keyboardfonts.fonts.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {

  @Test
  public void stylesTheButton() {
    MaterialButton button = new MaterialButton(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aospkeyboard));
    button.setPadding(0, 10, 0, 10);
    MaterialButtonHelper helper = new MaterialButtonHelper(button,
        ShapeAppearanceModel.builder().setAllCornerSizes(12f).build());
    helper.strokeWidth = 3;
    helper.strokeColor = ColorStateList.valueOf(Color.RED);
    helper.backgroundTint = ColorStateList.valueOf(Color.BLUE);
    helper.colorSurfaceEnabled = true;
    helper.updatePadding(4, 6);

    assertSame(helper.rippleLayer, button.getBackground());
    // Padding of 10 at top and bottom plus updatePadding(4, 6) gives 14 and 16, so the helper adds
    // to the padding already on the button instead of replacing it.
    assertEquals(14, button.getPaddingTop());
    assertEquals(16, button.getPaddingBottom());
    MaterialShapeDrawable fill = helper.getMaterialShapeDrawable();
    assertEquals(3f, fill.getStrokeWidth(), 0f);
    assertEquals(helper.strokeColor, fill.getStrokeColor());
    assertEquals(helper.backgroundTint, fill.getTintList());
    assertEquals(12f, fill.getShapeAppearanceModel().getTopLeftCornerSize().getCornerSize(new RectF()), 0f);
    // With colorSurfaceEnabled set, the mask drawable's stroke takes the theme's colorSurface.
    assertEquals(MaterialColors.getColor(button, R.attr.colorSurface),
        helper.getMaskShapeDrawable().getStrokeColor().getDefaultColor());

    helper.strokeWidth = 5;
    helper.updateStyle();
    helper.setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(2f).build());
    assertEquals(5f, helper.getMaterialShapeDrawable().getStrokeWidth(), 0f);
    assertEquals(2f, helper.getMaskShapeDrawable().getShapeAppearanceModel()
        .getBottomRightCornerSize().getCornerSize(new RectF()), 0f);
  }
}

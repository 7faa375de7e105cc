package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.button.MaterialButton;

import g8.f_2;
import g8.i_2;
import g8.m_2;
import p0.z;

/**
 * Builds and updates the background drawables of a {@link
 * MaterialButton}.
 */
public class MaterialButtonHelper {

  public final MaterialButton button;

  public i_2 shapeAppearanceModel;

  /**
   * Insets wrap the background layers and are mirrored in the button padding.
   */
  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public Drawable maskDrawable;
  public LayerDrawable rippleLayer;
  public boolean colorSurfaceEnabled = false;
  /**
   * While true, updatePadding does not rebuild the background.
   */
  public boolean backgroundInitialized = false;
  public boolean checkable;
  public int elevation;
  public boolean toggleable = false;

  public MaterialButtonHelper(MaterialButton button, i_2 shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel ;
  }

  /**
   * Updates existing layers in place. Layers that do not exist yet are skipped, and the new model
   * applies when the background is built.
   */
  public void setShapeAppearanceModel(i_2 shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;
    if (getMaterialShapeDrawable() != null) {
      f_2 shapeDrawable = getMaterialShapeDrawable();
      shapeDrawable.r.a = shapeAppearanceModel;
      shapeDrawable.invalidateSelf();
    }
    if (getMaskShapeDrawable() != null) {
      f_2 shapeDrawable = getMaskShapeDrawable();
      shapeDrawable.r.a = shapeAppearanceModel;
      shapeDrawable.invalidateSelf();
    }
    if (getForegroundShape() != null) {
      getForegroundShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

/**
 * Shifts top and bottom padding by the inset change so content keeps its offset. For example,
 * padding top 10 with the inset going from 4 to 6 gives 12. Start and end padding are unchanged.
 */
public final void updatePadding(int top, int bottom) {
    int initialStart = z.e_2.f(button);
    int initialPaddingTop = button.getPaddingTop();
    int initialEnd = z.e_2.e(button);
    int initialPaddingBottom = button.getPaddingBottom();
    int previousInsetTop = insetTop;
    int previousInsetBottom = insetBottom;

    // New insets must be stored before the rebuild, which passes them to the InsetDrawable.
    insetBottom = bottom;
    insetTop = top;
    if (!backgroundInitialized) {
      updateInternalBackground();
    }

    z.e_2.k(button,
            initialStart, (initialPaddingTop + top) - previousInsetTop,
            initialEnd, (initialPaddingBottom + bottom) - previousInsetBottom);
  }

  
 /**
  * getMaterialShape reads index 0 and 1 of the inner LayerDrawable, so the stroke layer has to
  * stay first and the fill layer second.
  */
 public final void updateInternalBackground() {

      f_2 materialShapeDrawable =
          new f_2(shapeAppearanceModel);
      materialShapeDrawable.o(button.getContext());
      g0.a_2.b_2.h(materialShapeDrawable, backgroundTint);
      if (backgroundTintMode != null) {
          g0.a_2.b_2.i(materialShapeDrawable, backgroundTintMode);
      }
materialShapeDrawable.v( strokeWidth, strokeColor);
      f_2 strokeDrawable = new f_2(
          shapeAppearanceModel);
      strokeDrawable.setTint(Color.TRANSPARENT);
strokeDrawable.u( strokeWidth, colorSurfaceEnabled
                    ? c7.f0_2.g(button, R.attr.colorSurface)
                    : Color.TRANSPARENT);
 // Ripple mask, filled white and sharing the button's shape.
 maskDrawable = new f_2(shapeAppearanceModel);
      g0.a_2.b_2.g(maskDrawable , Color.WHITE);
      ColorStateList rippleColor = e8.a_2.c(this.rippleColor);
      Drawable[] layers = new Drawable[]{strokeDrawable, materialShapeDrawable};
      this.rippleLayer = new RippleDrawable(rippleColor, new InsetDrawable(
            new LayerDrawable(layers), insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
      button.setInternalBackground(rippleLayer);

    // Read back through the ripple so elevation lands on the fill layer just installed.
    f_2 materialShapeDrawable2 = getMaterialShapeDrawable();
    if (materialShapeDrawable2 != null) {
        materialShapeDrawable2.q(elevation);
    }
     }

  public m_2 getForegroundShape() {
    // Uses layer 2 when three layers exist, otherwise layer 1. With fewer than two layers there is
    // no foreground shape.
    if (rippleLayer != null && rippleLayer.getNumberOfLayers() > 1) {
      return rippleLayer.getNumberOfLayers() > 2
          ? (m_2) rippleLayer.getDrawable(2)
          : (m_2) rippleLayer.getDrawable(1);
    }
    return null;
  }

  public f_2 getMaterialShapeDrawable() {
    return getMaterialShape(false);
  }

  public final f_2 getMaskShapeDrawable() { return getMaterialShape(true); }

  // Reads layer 0 (forMask) or layer 1 of the layered drawable inside the ripple's inset
  public final f_2 getMaterialShape(boolean forMask) {
    // Layer 0 of the ripple must be the InsetDrawable built in updateInternalBackground. Any other
    // drawable there fails the casts.
    if (rippleLayer != null && rippleLayer.getNumberOfLayers() > 0) {
      return (f_2) (forMask ? ((LayerDrawable) ((InsetDrawable) rippleLayer
                      .getDrawable(0)).getDrawable())
              .getDrawable(0) : ((LayerDrawable) ((InsetDrawable) rippleLayer.getDrawable(0))
                      .getDrawable())
          .getDrawable(1));
    }
    return null;
  }

  /**
   * Reapplies stroke settings to the existing layers and does nothing before the background
   * exists. The local maskDrawable here is layer 0 of the inner stack, not the ripple mask field.
   */
  public final void updateStyle() {
    f_2 materialShapeDrawable = getMaterialShapeDrawable();
    f_2 maskDrawable = getMaskShapeDrawable();
    if (materialShapeDrawable != null) {
      materialShapeDrawable.v( strokeWidth, strokeColor);
      if (maskDrawable != null) {
        maskDrawable.u(
                 strokeWidth,
                colorSurfaceEnabled
                    ? c7.f0_2.g(button, R.attr.colorSurface)
                    : Color.TRANSPARENT);
      }
    }
    }
}

/*
 * Builds a MaterialButton's background as a RippleDrawable whose content is an InsetDrawable
 * around a two-layer stack, with a stroke-only shape at layer 0 and the filled shape at layer 1,
 * and whose mask is a white shape. updateInternalBackground reads the public tint, stroke, ripple,
 * inset and elevation fields, so those must be set before it runs. The getters return null until
 * it has run. setShapeAppearanceModel and updateStyle then change the live layers in place, and
 * updatePadding moves the button's padding by the change in insets.
 */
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

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

/**
 * Builds and updates the background drawables of a {@link
 * MaterialButton}.
 */
public class MaterialButtonHelper {

  public final MaterialButton button;

  public ShapeAppearanceModel shapeAppearanceModel;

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
  /**
   * Holds the RippleDrawable set as the background; every getter walks its layers, so all of them
   * return null while this is null.
   */
  public LayerDrawable rippleLayer;
  public boolean colorSurfaceEnabled = false;
  public boolean backgroundInitialized = false;
  public boolean checkable;
  public int elevation;
  public boolean toggleable = false;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel ;
  }

  /**
   * Stores the model for later rebuilds and pushes it into layer 0, layer 1 and the ripple mask
   * when they exist; before a background is built only the stored model changes.
   */
  public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearanceModel = shapeAppearanceModel;
    if (getMaterialShapeDrawable() != null) {
      MaterialShapeDrawable shapeDrawable = getMaterialShapeDrawable();
      shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      shapeDrawable.invalidateSelf();
    }
    if (getMaskShapeDrawable() != null) {
      MaterialShapeDrawable shapeDrawable = getMaskShapeDrawable();
      shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      shapeDrawable.invalidateSelf();
    }
    if (getForegroundShape() != null) {
      getForegroundShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

/**
 * Shifts vertical padding by the change in inset so the text keeps its place inside the inset
 * background. For example, top padding 20 with insetTop going from 6 to 10 becomes 20 + 10 - 6 =
 * 24.
 */
public final void updatePadding(int top, int bottom) {
    int initialStart = ViewCompat.getPaddingStart(button);
    int initialPaddingTop = button.getPaddingTop();
    int initialEnd = ViewCompat.getPaddingEnd(button);
    int initialPaddingBottom = button.getPaddingBottom();
    int previousInsetTop = insetTop;
    int previousInsetBottom = insetBottom;

    // Insets are assigned before the rebuild because updateInternalBackground reads them when it
    // creates the InsetDrawable.
    insetBottom = bottom;
    insetTop = top;
    if (!backgroundInitialized) {
      updateInternalBackground();
    }

    ViewCompat.setPaddingRelative(button,
            initialStart, (initialPaddingTop + top) - previousInsetTop,
            initialEnd, (initialPaddingBottom + bottom) - previousInsetBottom);
  }

  
 public final void updateInternalBackground() {

      MaterialShapeDrawable materialShapeDrawable =
          new MaterialShapeDrawable(shapeAppearanceModel);
      materialShapeDrawable.initializeElevationOverlay(button.getContext());
      DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
      if (backgroundTintMode != null) {
          DrawableCompat.setTintMode(materialShapeDrawable, backgroundTintMode);
      }
materialShapeDrawable.setStroke( strokeWidth, strokeColor);
      MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(
          shapeAppearanceModel);
      // Layer 0 paints no fill, only a stroke, which is colorSurface when colorSurfaceEnabled is
      // set and transparent otherwise.
      strokeDrawable.setTint(Color.TRANSPARENT);
strokeDrawable.setStroke( strokeWidth, colorSurfaceEnabled
                    ? MaterialColors.getColor(button, R.attr.colorSurface)
                    : Color.TRANSPARENT);
 maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
      DrawableCompat.setTint(maskDrawable , Color.WHITE);
      // This local shadows the field and holds the sanitized copy passed to the RippleDrawable.
      ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
      // The fill is listed second so it paints over the stroke layer; getMaterialShape relies on
      // this order.
      Drawable[] layers = new Drawable[]{strokeDrawable, materialShapeDrawable};
      this.rippleLayer = new RippleDrawable(rippleColor, new InsetDrawable(
            new LayerDrawable(layers), insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
      button.setBackground(rippleLayer);

    // Runs after rippleLayer is reassigned because getMaterialShapeDrawable reads the new stack,
    // not the old one.
    MaterialShapeDrawable fillDrawable = getMaterialShapeDrawable();
    if (fillDrawable != null) {
        fillDrawable.setElevation(elevation);
    }
     }

  public Shapeable getForegroundShape() {
    // The ripple built here has a content layer and a mask layer, so this returns layer 1, the
    // white mask shape.
    if (rippleLayer != null && rippleLayer.getNumberOfLayers() > 1) {
      return rippleLayer.getNumberOfLayers() > 2
          ? (Shapeable) rippleLayer.getDrawable(2)
          : (Shapeable) rippleLayer.getDrawable(1);
    }
    return null;
  }

  public MaterialShapeDrawable getMaterialShapeDrawable() {
    return getMaterialShape(false);
  }

  public final MaterialShapeDrawable getMaskShapeDrawable() { return getMaterialShape(true); }

  // Reads layer 0 (forMask) or layer 1 of the layered drawable inside the ripple's inset
  public final MaterialShapeDrawable getMaterialShape(boolean forMask) {
    // The casts fit only the nesting built by updateInternalBackground; any other layer 0 throws
    // ClassCastException.
    if (rippleLayer != null && rippleLayer.getNumberOfLayers() > 0) {
      return (MaterialShapeDrawable) (forMask ? ((LayerDrawable) ((InsetDrawable) rippleLayer
                      .getDrawable(0)).getDrawable())
              .getDrawable(0) : ((LayerDrawable) ((InsetDrawable) rippleLayer.getDrawable(0))
                      .getDrawable())
          .getDrawable(1));
    }
    return null;
  }

  /**
   * Reapplies stroke width and colors to both layers after those fields change. It does nothing
   * until a background exists and leaves tint, ripple and insets unchanged.
   */
  public final void updateStyle() {
    MaterialShapeDrawable materialShapeDrawable = getMaterialShapeDrawable();
    MaterialShapeDrawable maskDrawable = getMaskShapeDrawable();
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setStroke( strokeWidth, strokeColor);
      if (maskDrawable != null) {
        maskDrawable.setStroke(
                 strokeWidth,
                colorSurfaceEnabled
                    ? MaterialColors.getColor(button, R.attr.colorSurface)
                    : Color.TRANSPARENT);
      }
    }
    }
}

package model;

/**
 * One keyboard theme: the style whose attributes the keyboard resolves, and its background, read
 * by backgroundType (0 a colour resource, 1 a drawable, 2 an image loaded through Glide).
 */
public final class Theme {
  public final int styleRes;
  public final int backgroundType;
  public final int backgroundRes;

  public Theme(int styleRes, int backgroundType, int backgroundRes) {
    this.styleRes = styleRes;
    this.backgroundType = backgroundType;
    this.backgroundRes = backgroundRes;
  }
}

// Stand-in for a Google Mobile Ads SDK internal flag (a named setting with a default value).
package r6;

public final class wp {
  public final Object a;

  public wp(Object defaultValue) {
    this.a = defaultValue;
  }
}

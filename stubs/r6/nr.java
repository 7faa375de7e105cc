// Stand-in for the Google Mobile Ads SDK's internal client-side switches read before the flag
// store (a, b: background initialisation; i: background interstitial loading). All off.
package r6;

public final class nr {
  public static final nr a = new nr(Boolean.FALSE);
  public static final nr b = new nr(Boolean.FALSE);
  public static final nr i = new nr(Boolean.FALSE);

  private final Object value;

  public nr(Object value) {
    this.value = value;
  }

  public Object e() {
    return value;
  }
}

// Stand-in for the Google Mobile Ads SDK's LoadAdError (why an ad failed to load); the app's load
// callback only learns that the load failed, not why.
package l5;

public final class j_2 {
  public static final int ERROR_CODE_NO_FILL = 3;

  public j_2(int code, String message) {
  }
}

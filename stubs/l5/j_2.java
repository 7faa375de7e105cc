// Stand-in for the Google Mobile Ads SDK's LoadAdError (why an ad failed to load).
package l5;

public final class j_2 {
  public static final int ERROR_CODE_NO_FILL = 3;

  public final int code;
  public final String message;

  public j_2(int code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String toString() {
    return "LoadAdError(" + code + ", " + message + ")";
  }
}

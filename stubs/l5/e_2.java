// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder; `a` is the request data
// handed to the loader.
package l5;

import android.os.Bundle;

public final class e_2 {
  public final Bundle a;

  public e_2(a_2 builder) {
    this.a = new Bundle(builder.extras);
  }

  /** AdRequest.Builder. */
  public static final class a_2 {
    public final Bundle extras = new Bundle();
  }
}

// Stand-in for the Google Mobile Ads SDK's internal client singleton (ClientApi) whose flag
// reader answers SDK flag lookups; here every flag reads its default.
package r5;

import r6.wp;

public final class n_2 {
  public static final n_2 d = new n_2();

  public final Flags c = new Flags();

  public static final class Flags {
    public Object a(wp flag) {
      return flag.a;
    }
  }
}

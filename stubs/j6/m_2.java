// Stand-in for Play services' Preconditions (i = checkNotNull, d = checkMainThread).
package j6;

import android.os.Looper;

public final class m_2 {
  public static <T> T i(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }

  public static void d(String message) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
      throw new IllegalStateException(message);
    }
  }
}

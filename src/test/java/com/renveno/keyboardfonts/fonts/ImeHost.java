package com.renveno.keyboardfonts.fonts;

import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.lang.reflect.Method;
import org.robolectric.shadows.ShadowLooper;

/** Does the system's part of input: binds an editor's connection to the input method and shows it. */
public final class ImeHost {
  private ImeHost() {}

  /**
   * Returns the input view that the keyboard created and now shows. As on a device, the input
   * method's window gets its token, the input starts and showWindow creates, starts and attaches
   * the input view (ConstraintLayout groups apply their visibility only once attached).
   */
  public static View startInput(InputMethodService ime, InputConnection ic, EditorInfo info)
      throws Exception {
    if (ime.getWindow().getWindow().getAttributes().token == null) {
      Method setToken = ime.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
      setToken.setAccessible(true);
      setToken.invoke(ime.getWindow(), new Binder());
    }
    Method doStartInput =
        InputMethodService.class.getDeclaredMethod(
            "doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
    doStartInput.setAccessible(true);
    doStartInput.invoke(ime, ic, info, false);
    ime.showWindow(true);
    ShadowLooper.idleMainLooper();
    return ((ViewGroup) ime.getWindow().findViewById(android.R.id.inputArea)).getChildAt(0);
  }
}

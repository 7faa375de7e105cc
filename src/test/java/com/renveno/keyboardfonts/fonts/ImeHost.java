package com.renveno.keyboardfonts.fonts;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.lang.reflect.Method;
import org.robolectric.shadows.ShadowLooper;

/** Does the system's part of input: binds an editor's connection to the input method and shows it. */
public final class ImeHost {
  private ImeHost() {}

  /** Returns the input view that the keyboard created and now shows. */
  public static View startInput(InputMethodService ime, InputConnection ic, EditorInfo info)
      throws Exception {
    Method doStartInput =
        InputMethodService.class.getDeclaredMethod(
            "doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
    doStartInput.setAccessible(true);
    doStartInput.invoke(ime, ic, info, false);
    View inputView = ime.onCreateInputView();
    ime.setInputView(inputView);
    ime.onStartInputView(info, false);
    ShadowLooper.idleMainLooper();
    return inputView;
  }
}

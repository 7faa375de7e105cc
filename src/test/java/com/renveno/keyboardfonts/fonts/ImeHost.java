package com.renveno.keyboardfonts.fonts;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperations;
import com.android.internal.inputmethod.InputMethodPrivilegedOperationsRegistry;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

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

  /** Taps the key with the code by touch, as a finger does: down, then up, at the key's centre. */
  public static void tap(KeyboardView view, int code) {
    for (Keyboard.Key key : view.getKeyboard().getKeys()) {
      if (key.codes[0] == code) {
        tapAt(view, key.x + key.width / 2, key.y + key.height / 2);
        return;
      }
    }
    throw new AssertionError("no key " + code);
  }

  /** A finger's tap at (x, y) in the view's coordinates, taken by whatever is on top there. */
  public static void tapAt(View view, float x, float y) {
    long now = SystemClock.uptimeMillis();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
      ShadowLooper.idleMainLooper();
    }
  }

  /**
   * After startInput: gives the input method its privileged operations for its window token, as
   * the system does (InputMethodImpl.initializeInternal); returns the names of the calls it then
   * makes through them (switchToNextInputMethod, hideMySoftInput ...).
   */
  public static List<String> recordSystemCalls(InputMethodService ime) {
    List<String> calls = new ArrayList<>();
    InputMethodPrivilegedOperations ops = ReflectionHelpers.getField(ime, "mPrivOps");
    ops.set(recorder(IInputMethodPrivilegedOperations.class, null, calls));
    InputMethodPrivilegedOperationsRegistry.put(
        ime.getWindow().getWindow().getAttributes().token, ops);
    return calls;
  }

  /**
   * A system service interface that records the name of each call into calls and hands it on to
   * delegate (or, without one, answers false/null; futures the caller waits on complete with
   * false).
   */
  @SuppressWarnings("unchecked")
  public static <T> T recorder(Class<T> service, Object delegate, List<String> calls) {
    return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
        (proxy, method, args) -> {
          if (method.getName().equals("asBinder")) {
            return new Binder();
          }
          calls.add(method.getName());
          if (delegate != null) {
            return method.invoke(delegate, args);
          }
          for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof CompletableFuture) {
              ((CompletableFuture<Object>) arg).complete(false);
            }
          }
          return method.getReturnType() == boolean.class ? false : null;
        });
  }
}

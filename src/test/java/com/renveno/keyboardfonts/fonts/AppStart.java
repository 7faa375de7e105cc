package com.renveno.keyboardfonts.fonts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part of starting the app (Robolectric creates FontsApplication from
 * the manifest), launches the launcher activity, starts the keyboard on an edit field and saves a
 * PNG of each screen under target/. Run with {@code mvn test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    EnableKeyboardActivity setup =
        Robolectric.buildActivity(EnableKeyboardActivity.class).setup().get();
    ImageView cover = setup.findViewById(R.id.coverImage);
    DashboardHost.await(() -> cover.getDrawable() != null); // Glide loads it in the background
    save(setup.getWindow().getDecorView(), "setup-screen.png");

    EditText field = new EditText(setup);
    EditorInfo info = new EditorInfo();
    info.inputType = InputType.TYPE_CLASS_TEXT;
    info.packageName = setup.getPackageName();
    SoftKeyboard keyboard = Robolectric.buildService(SoftKeyboard.class).create().get();
    save(ImeHost.startInput(keyboard, field.onCreateInputConnection(info), info), "keyboard.png");
  }

  static void save(View view, String name) throws Exception {
    if (view.getWidth() == 0) {
      view.measure(
          View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
      view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
    Bitmap bitmap =
        Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File file = new File("target", name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Saved " + file.getAbsolutePath());
  }
}

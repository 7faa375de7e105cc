package app.themepreview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.s_2;
import androidx.lifecycle.i0;

import c7.ThemeCatalog;
import c7.ViewBindings;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.core.BaseKeyboardView;
import com.renveno.keyboardfonts.fonts.softkeyboard.LatinKeyboardView;
import com.google.android.material.button.MaterialButton;

import d0.ResourceCompat;

import e3.CropTransformation;
import e3.ScaleStrategy;

import i4.ThemePreviewBinding;

import k.ThemedContextWrapper;

import n3.LoadOptions;

import o3.LoadTarget;

import o4.ApplyThemeClickListener;
import o4.PreviewKeyboard;

import p3.LoadTransition;

import r3.CallbackExecutors;

import a4.ThemeInfo;

import u3.CloseButtonClickListener;
import u3.PlusButtonClickListener;

import u4.SubscriptionViewModel;

import java.util.concurrent.Executors;

/**
 * Bottom sheet that previews one keyboard theme on a sample keyboard. Lock state comes from
 * ThemeStateTask; once unlocked, the ad button becomes Apply.
 */
public class ThemePreviewFragment extends com.google.android.material.bottomsheet.b_2 {

  public ThemeInfo themeInfo;
  public ThemePreviewBinding binding;
  public int themeIdArg;
  public int themeId;
  public SubscriptionViewModel viewModel;

  @Override
  public void I(Bundle savedInstanceState) {
    super.I(savedInstanceState);

    viewModel = new i0(Z()).a(SubscriptionViewModel.class);

    // Theme ID passed in the fragment arguments
    themeIdArg = w.getInt("theme_id");

    // themeId is the argument plus one. Catalog lookups subtract the one again, while the lock
    // table is queried with themeId itself. For example, argument 4 reads catalog entry 4 and
    // table row id 5.
    themeId=
        themeIdArg + 1;
  }

  @Override
  public View J(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    s_2 activity = Z();
    // Inflates through a context wrapper built from the theme's style resource, so the views pick
    // up that theme's attributes.
    int styleRes = ThemeCatalog.getTheme(themeId - 1).styleRes;
    View view = inflater.cloneInContext(new ThemedContextWrapper(activity, styleRes))
        .inflate(R.layout.fragment_theme_preview_test, container, false);
    // Each lookup records its id first, so the exception below names the first view that is
    // missing.
    int id = R.id.closeButton;
    MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.closeButton);
    if (closeButton != null) {
      id = R.id.get_plus;
      MaterialButton getPlus = (MaterialButton) ViewBindings.findChildViewById(view, R.id.get_plus);
      if (getPlus != null) {
        id = R.id.keyboard;
        LatinKeyboardView keyboardView =
            (LatinKeyboardView) ViewBindings.findChildViewById(view, R.id.keyboard);
        if (keyboardView != null) {
          id = R.id.opacityView;
          View opacityView = ViewBindings.findChildViewById(view, R.id.opacityView);
          if (opacityView != null) {
            id = R.id.or_text;
            TextView orText = (TextView) ViewBindings.findChildViewById(view, R.id.or_text);
            if (orText != null) {
              id = R.id.parent_layout;
              ConstraintLayout parentLayout =
                  (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.parent_layout);
              if (parentLayout != null) {
                id = R.id.premium_not_necessary;
                Group premiumNotNecessary =
                    (Group) ViewBindings.findChildViewById(view, R.id.premium_not_necessary);
                if (premiumNotNecessary != null) {
                  id = R.id.watch_ad_apply;
                  MaterialButton watchAdApply =
                      (MaterialButton) ViewBindings.findChildViewById(view, R.id.watch_ad_apply);
                  if (watchAdApply != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ThemePreviewBinding(root, closeButton, getPlus, keyboardView,
                        opacityView, orText, parentLayout, premiumNotNecessary, watchAdApply);

                    //Set up custom keyboard preview
                    PreviewKeyboard keyboard = new PreviewKeyboard(Z(), R.xml.qwerty);
                    binding.keyboard.setKeyboard(keyboard);
                    // Key previews are off and every callback below is empty, so touches on the
                    // sample keyboard trigger nothing from this listener.
                    binding.keyboard.setPreviewEnabled(false);
                    binding.keyboard.setOnKeyboardActionListener(
                        new BaseKeyboardView.KeyActionListener() {
                          @Override
                          public void onKey(int primaryCode, int[] keyCodes) {

                          }

                          @Override
                          public void onPress(int primaryCode) {

                          }

                          @Override
                          public void onRelease(int primaryCode) {

                          }

                          @Override
                          public void onText(CharSequence text) {

                          }

                          @Override
                          public void swipeLeft() {

                          }

                          @Override
                          public void swipeRight() {

                          }

                          @Override
                          public void swipeDown() {

                          }

                          @Override
                          public void swipeUp() {

                          }
                        }
                    );

                    binding.closeButton.setOnClickListener(new CloseButtonClickListener(this, 2));

                    // Load the lock state in a background thread
                    Handler loadHandler = new Handler(Looper.getMainLooper());
                    // Kind 0 selects the theme lock query in ThemeStateTask, run off the main
                    // thread. The result is posted back through loadHandler.
                    Executors.newSingleThreadExecutor()
                        .execute(
                            new ThemeStateTask(this, loadHandler, 0)
                        );

                    binding.getPlusButton.setVisibility(
                        androidx.lifecycle.g0_2.e());

                    binding.getPlusButton.setOnClickListener(new PlusButtonClickListener(this, 2));

                    themeInfo = ThemeCatalog.getTheme(themeId - 1);
                    // backgroundType 0 means a color resource and 1 a drawable. Any other value
                    // loads the drawable through Glide with a center-outside crop.
                    if (themeInfo.backgroundType == 0) {
                      binding.parentLayout.setBackgroundColor(
                          ResourceCompat.ColorAccess.getColor(Z(), themeInfo.background)
                      );
                    } else if (themeInfo.backgroundType == 1) {
                      binding.parentLayout.setBackground(
                          ResourceCompat.DrawableAccess.getDrawable(Z(),
                              themeInfo.background)
                      );
                    } else {
                      LoadOptions builder = com.bumptech.glide.b_2.b(Z())
                          .w.c(Z())
                          .l(ResourceCompat.DrawableAccess.getDrawable(Z(),
                              themeInfo.background));
                      CropTransformation transformation = new CropTransformation();

                      com.bumptech.glide.h_2 glideRequest = (com.bumptech.glide.h_2)
                          builder.scaleAndTransform(ScaleStrategy.CENTER_OUTSIDE, transformation);

                      glideRequest.x(
                          new LoadTarget() {
                            @Override
                            public void onLoaded(
                                Object resource, LoadTransition transition) {
                              Drawable drawable = (Drawable) resource;
                              // opacityView is shown only for the Glide-loaded background.
                              binding.opacityView.setVisibility(View.VISIBLE);
                              binding.parentLayout.setBackground(drawable);
                            }

                            @Override
                            public void onCleared(Drawable placeholder) {

                            }
                          }, null, glideRequest, CallbackExecutors.DEFAULT
                      );
                    }

                    // The observer receives every unlock event. ThemeStateObserver filters them by
                    // theme id and mode.
                    viewModel.unlockedItems.d(
                        z(),
                        new ThemeStateObserver(this)
                    );

                    return root;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Names the first missing view. For example, a layout without or_text reports R.id.or_text.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public void L() {
    super.L();
    // Runnables and observers that fire after this find binding null.
    binding = null;
  }

  /**
   * Called from both the lock task's runnable and the unlock observer. Exceptions are swallowed,
   * for example when L() has already cleared binding.
   */
  public final void showApplyButton() {
    try {
      binding.watchAdApply.setText(R.string.apply_theme);
      binding.watchAdApply.setOnClickListener(new ApplyThemeClickListener(this, 1));
    } catch (Exception ignored) {
    }
  }
}

/*
 * Shows a bottom sheet previewing one keyboard theme: a keyboard that does not respond to input,
 * drawn in the theme's style and background, plus close, Plus and apply/unlock buttons. onCreate
 * turns the "theme_id" argument into themeId. onCreateView inflates the views under the theme's
 * style, binds them, and starts ThemeStateTask on a background thread; that task reads the lock
 * flags and posts ShowUnlockButtonRunnable back to the main thread. ThemeStateObserver then
 * watches the shared view model and calls showApplyButton when this theme is reported unlocked.
 * binding is shared by all these callbacks and is null outside the view's lifetime.
 */
package app.themepreview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import themes.ThemeUtils;
import views.ViewFinder;

import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.core.KeyboardView;
import com.renveno.keyboardfonts.fonts.softkeyboard.LatinKeyboardView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import base.PlusState;

import i4.ThemePreviewBinding;

import keyboard.LatinKeyboard;

import o4.ApplyThemeClickListener;

import model.Theme;

import u3.CloseButtonClickListener;
import u3.PlusButtonClickListener;

import viewmodel.SubscriptionViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThemePreviewFragment extends BottomSheetDialogFragment {

  /**
   * Set in onCreateView from the same index that chose the inflation style.
   */
  public Theme themeInfo;
  public ThemePreviewBinding binding;
  /**
   * themeIdArg is the argument as passed, and themeId is that value plus one. Database rows and
   * PreviewState matching use themeId, while ThemeUtils.themeForIndex receives themeId - 1. For
   * example, argument 4 gives themeId 5 and theme index 4.
   */
  public int themeIdArg;
  public int themeId;
  public SubscriptionViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    viewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);

    // Theme ID passed in the fragment arguments
    themeIdArg = requireArguments().getInt("theme_id");

    themeId=
        themeIdArg + 1;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentActivity activity = requireActivity();
    // Inflating through a ContextThemeWrapper built on this style makes the preview views resolve
    // their attributes from the theme's style instead of the activity's.
    int styleRes = ThemeUtils.themeForIndex(themeId - 1).styleRes;
    View view = inflater.cloneInContext(new ContextThemeWrapper(activity, styleRes))
        .inflate(R.layout.fragment_theme_preview_test, container, false);
    // Tracks the view being looked up, so the exception at the end names the first missing one.
    int id = R.id.closeButton;
    MaterialButton closeButton = ViewFinder.findChildViewById(view, R.id.closeButton);
    if (closeButton != null) {
      id = R.id.get_plus;
      MaterialButton getPlus = ViewFinder.findChildViewById(view, R.id.get_plus);
      if (getPlus != null) {
        id = R.id.keyboard;
        LatinKeyboardView keyboardView =
            ViewFinder.findChildViewById(view, R.id.keyboard);
        if (keyboardView != null) {
          id = R.id.opacityView;
          View opacityView = ViewFinder.findChildViewById(view, R.id.opacityView);
          if (opacityView != null) {
            id = R.id.or_text;
            TextView orText = ViewFinder.findChildViewById(view, R.id.or_text);
            if (orText != null) {
              id = R.id.parent_layout;
              ConstraintLayout parentLayout =
                  ViewFinder.findChildViewById(view, R.id.parent_layout);
              if (parentLayout != null) {
                id = R.id.premium_not_necessary;
                Group premiumNotNecessary =
                    ViewFinder.findChildViewById(view, R.id.premium_not_necessary);
                if (premiumNotNecessary != null) {
                  id = R.id.watch_ad_apply;
                  MaterialButton watchAdApply =
                      ViewFinder.findChildViewById(view, R.id.watch_ad_apply);
                  if (watchAdApply != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ThemePreviewBinding(root, closeButton, getPlus, keyboardView,
                        opacityView, orText, parentLayout, premiumNotNecessary, watchAdApply);

                    //Set up custom keyboard preview
                    LatinKeyboard keyboard = new LatinKeyboard(requireActivity(), R.xml.qwerty);
                    binding.keyboard.setKeyboard(keyboard);
                    // With previews disabled, pressing a key shows no popup above it.
                    binding.keyboard.setPreviewEnabled(false);
                    // Every callback is empty, so taps and swipes on the preview keyboard have no
                    // effect.
                    binding.keyboard.setOnKeyboardActionListener(
                        new KeyboardView.OnKeyboardActionListener() {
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

                    binding.closeButton.setOnClickListener(new CloseButtonClickListener(this));

                    // Load the lock state in a background thread
                    Handler loadHandler = new Handler(Looper.getMainLooper());
                    // Kind 0 selects ThemeStateTask's theme-lock branch. shutdown() lets the
                    // queued task finish and then ends the thread.
                    ExecutorService lockExecutor = Executors.newSingleThreadExecutor();
                    lockExecutor.execute(
                            new ThemeStateTask(this, loadHandler, 0)
                        );
                    // Its thread ends once the task has run.
                    lockExecutor.shutdown();

                    binding.getPlusButton.setVisibility(
                        PlusState.premiumViewsVisibility());

                    binding.getPlusButton.setOnClickListener(new PlusButtonClickListener(this));

                    // backgroundType decides how backgroundRes is applied: 0 as a color resource,
                    // 1 as a drawable set directly, and any other value as a drawable loaded
                    // through Glide.
                    themeInfo = ThemeUtils.themeForIndex(themeId - 1);
                    if (themeInfo.backgroundType == 0) {
                      binding.parentLayout.setBackgroundColor(
                          ContextCompat.getColor(requireActivity(), themeInfo.backgroundRes)
                      );
                    } else if (themeInfo.backgroundType == 1) {
                      binding.parentLayout.setBackground(
                          ContextCompat.getDrawable(requireActivity(),
                              themeInfo.backgroundRes)
                      );
                    } else {
                      // Glide.with(this) ties the request to this fragment's lifecycle.
                      // CENTER_OUTSIDE downsampling together with CenterCrop scales the image to
                      // cover the view and crops the overflow.
                      RequestBuilder<Drawable> builder = Glide.with(this)
                          .load(ContextCompat.getDrawable(requireActivity(),
                              themeInfo.backgroundRes));
                      CenterCrop transformation = new CenterCrop();

                      RequestBuilder<Drawable> glideRequest =
                          builder.downsample(DownsampleStrategy.CENTER_OUTSIDE).transform(transformation);

                      glideRequest.into(
                          new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                Drawable resource, Transition<? super Drawable> transition) {
                              // The opacity overlay is shown only for Glide-loaded backgrounds,
                              // and only once the load succeeds.
                              binding.opacityView.setVisibility(View.VISIBLE);
                              binding.parentLayout.setBackground(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                          }
                      );
                    }

                    // Observed with the view lifecycle owner, so the observer stops when the view
                    // is destroyed.
                    viewModel.unlockedItems.observe(
                        getViewLifecycleOwner(),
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
    // Reached only when a lookup above returned null. The message names the last ID tried.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the views. The catch blocks in showApplyButton and ShowUnlockButtonRunnable absorb
    // the resulting null dereference.
    binding = null;
  }

  /**
   * Called from both the lock task's runnable and the unlock observer. Exceptions are swallowed,
   * for example when onDestroyView() has already cleared binding.
   */
  public final void showApplyButton() {
    try {
      // Reuses the watch-ad button: it is relabelled and its listener replaced, overriding any
      // UnlockClickListener set earlier. Its visibility is not changed here.
      binding.watchAdApply.setText(R.string.apply_theme);
      binding.watchAdApply.setOnClickListener(new ApplyThemeClickListener(this));
    } catch (Exception ignored) {
    }
  }
}

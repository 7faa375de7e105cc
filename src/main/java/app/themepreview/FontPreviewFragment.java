/*
 * Shows a full-screen dialog that previews a symbol group or a letter style, together with its
 * lock status and unlock options. onCreate must run first: it sets the dialog style and fetches
 * the lock source and the view model shared with the activity. onCreateView binds the views, reads
 * the PreviewState from that view model, and runs LoadThemeStateRunnable on a short-lived
 * background thread. That runnable writes the lock flags and posts UpdatePreviewRunnable back to
 * the main thread, which fills in the text, icon and buttons. The mode, itemId and lock-flag
 * fields are the state passed between these steps.
 */
package app.themepreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import base.PlusState;

import views.ViewFinder;

import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import i4.FontPreviewBinding;

import dao.ThemeLockStatusSource;

import u3.UnlockObserver;

import viewmodel.SubscriptionViewModel;

import model.PreviewState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FontPreviewFragment extends DialogFragment {

  /**
   * These are compared with PreviewState.sectionType. THEME_MODE is used only by the theme preview
   * classes.
   */
  public static final int LETTER_STYLES_MODE = 2;
  public static final int SYMBOLS_MODE = 1;
  public static final int THEME_MODE = 0;

  /**
   * Null before onCreateView and after onDestroyView. UpdatePreviewRunnable dereferences it when
   * it runs later on the main thread.
   */
  public FontPreviewBinding binding;

  /**
   * Copied from the PreviewState's sectionType and position. Both stay 0, which equals THEME_MODE,
   * when the view model held no preview item.
   */
  public int mode, itemId;

  public ThemeLockStatusSource lockStatusSource;

  /**
   * Written by LoadThemeStateRunnable on the background thread and read by UpdatePreviewRunnable
   * after the handler post. They keep their previous values, false on a new fragment, in any mode
   * other than SYMBOLS_MODE and LETTER_STYLES_MODE.
   */
  public boolean isLocked, isUnlockable;

  public SubscriptionViewModel viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_fonts_symbols_preview, container, false);
    // id always holds the view currently being looked up. When a lookup returns null, control
    // falls through to the exception below with that ID; for example, a missing previewText leaves
    // id as R.id.previewText.
    int id = R.id.ad_or_pro;
    ImageView adOrPro = ViewFinder.findChildViewById(view, R.id.ad_or_pro);
    if (adOrPro != null) {
      id = R.id.closeButton;
      MaterialButton closeButton = ViewFinder.findChildViewById(view, R.id.closeButton);
      if (closeButton != null) {
        id = R.id.getPlusButton;
        AppCompatButton getPlusButton =
            ViewFinder.findChildViewById(view, R.id.getPlusButton);
        if (getPlusButton != null) {
          id = R.id.itemNumber;
          TextView itemNumber = ViewFinder.findChildViewById(view, R.id.itemNumber);
          if (itemNumber != null) {
            id = R.id.previewText;
            TextView previewText = ViewFinder.findChildViewById(view, R.id.previewText);
            if (previewText != null) {
              id = R.id.previewView;
              MaterialCardView previewView =
                  ViewFinder.findChildViewById(view, R.id.previewView);
              if (previewView != null) {
                id = R.id.price_information;
                TextView priceInformation =
                    ViewFinder.findChildViewById(view, R.id.price_information);
                if (priceInformation != null) {
                  id = R.id.the_dummy_view;
                  View dummyView = ViewFinder.findChildViewById(view, R.id.the_dummy_view);
                  if (dummyView != null) {
                    id = R.id.topicName;
                    TextView topicName = ViewFinder.findChildViewById(view, R.id.topicName);
                    if (topicName != null) {
                      id = R.id.watchAdButton;
                      MaterialButton watchAdButton =
                          ViewFinder.findChildViewById(view, R.id.watchAdButton);
                      if (watchAdButton != null) {
                        // The cast holds only when the layout's root is a ConstraintLayout; any
                        // other root throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new FontPreviewBinding(root, adOrPro, closeButton, getPlusButton,
                            itemNumber, previewText, previewView, priceInformation, dummyView,
                            topicName, watchAdButton);

                        closeButton.setOnClickListener(new DismissClickListener(this));
                        // This is only the initial visibility. UpdatePreviewRunnable hides the
                        // button again when the item turns out to be unlocked.
                        binding.getPlusButton.setVisibility(
                            PlusState.premiumViewsVisibility()
                        );

                        binding.getPlusButton.setOnClickListener(new ShowDialogClickListener(this));

                        // No value set yet is treated as no state.
                        PreviewState state = viewModel.previewItem.getValue();

                        // Setup the mode and the item id for the fragment to show
                        if (state != null) {
                          mode = state.sectionType;
                          itemId = state.position;

                          // On Background thread check Lockstate for font
                          Handler handler = new Handler(Looper.getMainLooper());
                          // Each view creation gets its own single-thread executor. shutdown()
                          // still lets the already queued task run, and then the thread exits.
                          ExecutorService lockExecutor = Executors.newSingleThreadExecutor();
                          lockExecutor.execute(
                              new LoadThemeStateRunnable(
                                  this,
                                  handler,
                                  state
                              )
                          );
                          // Its thread ends once the task has run.
                          lockExecutor.shutdown();
                        }

                        // Tied to the view lifecycle owner, so the observer is removed when the
                        // view is destroyed and re-added on the next onCreateView.
                        viewModel.unlockedItems.observe(
                            getViewLifecycleOwner(),
                            new UnlockObserver(this)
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
      }
    }
    // Reached only when one of the lookups above returned null. getResourceName gives the full
    // resource name of the last ID tried.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // setStyle must be called before the dialog is created, which is why it is called in onCreate
    // and not later.
    setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme);

    // onCreateView reads viewModel and the lock runnable reads lockStatusSource, so both must be assigned
    // here first.
    lockStatusSource = FontsApplication.database.lockedStatusDao();
    // Scoping the provider to requireActivity() returns the same SubscriptionViewModel instance as
    // the activity and its other fragments.
    viewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view hierarchy. Posted runnables that run after this point see a null binding.
    binding = null;
  }
}

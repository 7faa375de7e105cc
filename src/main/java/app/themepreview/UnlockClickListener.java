/*
 * On click, publishes a PreviewState built from the one-based themeId and THEME_MODE to the shared
 * view model's unlockRequests. setValue must run on the main thread, which a click handler does.
 */
package app.themepreview;

import android.view.View;

import model.PreviewState;

public final class UnlockClickListener implements View.OnClickListener {
  public final ThemePreviewFragment fragment;

  public UnlockClickListener(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.viewModel.unlockRequests.setValue(
        new PreviewState(fragment.themeId, FontPreviewFragment.THEME_MODE)
    );
  }
}

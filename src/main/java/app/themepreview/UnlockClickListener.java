package app.themepreview;

import android.view.View;

import a4.PreviewState;

public final class UnlockClickListener implements View.OnClickListener {
  public final ThemePreviewFragment fragment;

  public UnlockClickListener(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // The request carries themeId and THEME_MODE, the same pair that ThemeStateObserver checks.
    fragment.viewModel.unlockRequests.j(
        new PreviewState(fragment.themeId, FontPreviewFragment.THEME_MODE)
    );
  }
}

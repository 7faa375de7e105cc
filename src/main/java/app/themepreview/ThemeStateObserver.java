/*
 * Watches the shared view model's unlockedItems and switches ThemePreviewFragment's button to
 * apply mode when an update names this fragment's theme.
 */
package app.themepreview;

import androidx.lifecycle.Observer;

import model.PreviewState;

public final class ThemeStateObserver implements Observer<PreviewState> {
  public final ThemePreviewFragment fragment;

  public ThemeStateObserver(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(PreviewState state) {
    int mode = state.sectionType;
    // Both conditions must hold: section type THEME_MODE and a position equal to the one-based
    // themeId. Font and symbol unlocks are ignored.
    if (mode == FontPreviewFragment.THEME_MODE && state.position == fragment.themeId) {
      fragment.showApplyButton();
    }
  }
}

package app.themepreview;

import androidx.lifecycle.t_2;

import a4.PreviewState;

public final class ThemeStateObserver implements t_2 {
  public final ThemePreviewFragment fragment;

  public ThemeStateObserver(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void c(Object o) {
    PreviewState state = (PreviewState) o;
    int mode = state.mode;
    // Only an event for this theme's id in theme mode switches the button to Apply. Other events
    // are ignored.
    if (mode == FontPreviewFragment.THEME_MODE && state.itemId == fragment.themeId) {
      fragment.showApplyButton();
    }
  }
}

package o4;

import android.view.View;

import app.themepreview.ThemePreviewFragment;

import prefs.PreferenceStore;

/**
 * The preview's Apply button: stores the theme's catalog index for the keyboard and closes the
 * preview. The keyboard rebuilds its view with the new theme at its next input start.
 */
public final class ApplyThemeClickListener implements View.OnClickListener {
  public final ThemePreviewFragment fragment;

  public ApplyThemeClickListener(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    PreferenceStore.putInt("current_selected_theme", fragment.themeIdArg);
    PreferenceStore.putBoolean("on_settings_changed", true);
    fragment.dismiss();
  }
}

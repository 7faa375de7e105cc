/*
 * Dismisses the theme preview fragment when its close button is tapped, changing no other state.
 */
package u3;

import android.view.View;

import app.themepreview.ThemePreviewFragment;

/** The theme preview's close button. */
public final class CloseButtonClickListener implements View.OnClickListener {
  public final ThemePreviewFragment fragment;

  public CloseButtonClickListener(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.dismiss();
  }
}

/*
 * Closes the owning FontPreviewFragment dialog when its close button is clicked, by calling
 * dismiss().
 */
package app.themepreview;

import android.view.View;

/**
 * Click handler for the preview's close button.
 */
public final class DismissClickListener implements View.OnClickListener {
  public final FontPreviewFragment fragment;

  public DismissClickListener(FontPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.dismiss();
  }
}

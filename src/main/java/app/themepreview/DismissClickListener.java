package app.themepreview;

import android.view.View;

/**
 * Click handler for the preview's close button. Both arguments passed to k0 are false.
 */
public final class DismissClickListener implements View.OnClickListener {
  public final FontPreviewFragment fragment;

  public DismissClickListener(FontPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.k0(false, false);
  }
}

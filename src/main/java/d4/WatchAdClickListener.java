package d4;

import android.view.View;

import app.themepreview.FontPreviewFragment;

import model.PreviewState;

/** The font/symbol preview's watch-ad button: asks the activity to unlock the item. */
public final class WatchAdClickListener implements View.OnClickListener {
  public final FontPreviewFragment fragment;
  public final PreviewState preview;

  public WatchAdClickListener(FontPreviewFragment fragment, PreviewState preview) {
    this.fragment = fragment;
    this.preview = preview;
  }

  @Override
  public final void onClick(View v) {
    fragment.viewModel.unlockRequests.setValue(preview);
  }
}

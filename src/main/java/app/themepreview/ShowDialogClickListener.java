package app.themepreview;

import android.view.View;

import app.premium.PremiumFragment;

public final class ShowDialogClickListener implements View.OnClickListener {
  public final FontPreviewFragment fragment;

  public ShowDialogClickListener(FontPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Every click builds a new PremiumFragment and passes it the string "xx".
    new PremiumFragment().p0(fragment.Z().y(), "xx");
  }
}

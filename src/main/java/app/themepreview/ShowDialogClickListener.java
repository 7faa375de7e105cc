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
    // Every click builds a new PremiumFragment and shows it under the tag "xx".
    new PremiumFragment().show(fragment.requireActivity().getSupportFragmentManager(), "xx");
  }
}

package u3;

import android.view.View;

import app.premium.PremiumFragment;
import app.themepreview.ThemePreviewFragment;

/** The theme preview's get-plus button: opens the premium screen, as the other get-plus buttons do. */
public final class PlusButtonClickListener implements View.OnClickListener {
  public final ThemePreviewFragment fragment;

  public PlusButtonClickListener(ThemePreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    new PremiumFragment().show(fragment.requireActivity().getSupportFragmentManager(), "xx");
  }
}

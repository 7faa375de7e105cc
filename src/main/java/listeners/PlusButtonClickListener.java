package listeners;

import android.view.View;

import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;

import app.premium.PremiumFragment;

/** "Get plus" on the home app bar opens the premium screen. */
public final class PlusButtonClickListener implements View.OnClickListener {
  public final BottomNavActivity activity;

  public PlusButtonClickListener(BottomNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new PremiumFragment().show(activity.getSupportFragmentManager(), "xx");
  }
}

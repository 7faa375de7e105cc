package listeners;

import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;

import r5.n2_2;

/** Once the ads SDK has started, the activity asks for its first interstitial. */
public final class AdsInitializationListener implements n2_2.Listener {
  public final BottomNavActivity activity;

  public AdsInitializationListener(BottomNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(n2_2.Status status) {
    activity.loadInterstitialAd();
  }
}

package com.renveno.keyboardfonts.fonts.Activities;

import android.support.v4.media.b_2;

/**
 * Reloads the activity's interstitial after each dismissal.
 */
public class AdDismissCallback extends b_2 {
  public final BottomNavActivity owner;

  public AdDismissCallback(BottomNavActivity owner) {
    this.owner = owner;
  }

  @Override
  public void j() {
    owner.interstitialAd = null;
    owner.loadInterstitialAd();
  }

  @Override
  public void l() {}
}

package com.renveno.keyboardfonts.fonts.Activities;

import android.support.v4.media.b_2;

import listeners.PreviewStateObserver;

/**
 * After each dismissal, unlocks the item the ad was watched for (if any) and reloads the
 * activity's interstitial.
 */
public class AdDismissCallback extends b_2 {
  public final BottomNavActivity owner;

  public AdDismissCallback(BottomNavActivity owner) {
    this.owner = owner;
  }

  @Override
  public void j() {
    owner.interstitialAd = null;
    ((PreviewStateObserver) owner.unlockRequestObserver).unlockPending();
    owner.loadInterstitialAd();
  }

  @Override
  public void l() {}
}

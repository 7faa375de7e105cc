// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: h = onAdFailedToLoad,
// l = onAdLoaded (with the loaded interstitial).
package u5;

import l5.j_2;

public abstract class b_2 {
  public void h(j_2 error) {}

  public void l(Object ad) {}
}

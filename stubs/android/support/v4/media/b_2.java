// Stand-in for an R8-merged base type that can't be had: the Play Billing Library's abstract
// com.android.billingclient.api.BillingClient (i() = isReady()) and Google Mobile Ads'
// FullScreenContentCallback (j() = onAdDismissedFullScreenContent, l() = onAdShowedFullScreenContent),
// which R8 put under this support-library name. Every member has a body, because
// Activities.AdDismissCallback extends this type and overrides only j() and l().
package android.support.v4.media;

public abstract class b_2 {

    /** Whether the billing client is connected and ready; the base type has no connection. */
    public boolean i() {
        return false;
    }

    /** The full-screen ad was dismissed. */
    public void j() {
    }

    /** The full-screen ad was shown. */
    public void l() {
    }
}

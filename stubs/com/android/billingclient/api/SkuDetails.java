// Stand-in for the Play Billing Library's com.android.billingclient.api.SkuDetails, which can't be
// had here. The app only casts to it on paths it never reaches (it builds no SkuDetails), so the
// type has no members.
package com.android.billingclient.api;

public class SkuDetails {
}

// Stand-in for the Play Billing Library's com.android.billingclient.api.Purchase, which can't be had
// here. It holds a purchase as Google Play returns it: the original JSON, its signature, and the
// parsed JSON. Nothing in this app creates one (no Play Store answers here); only a test's own call may.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The original purchase JSON, which the signature signs. */
    public final String a;
    /** The base64 signature of the JSON. */
    public final String b;
    /** The parsed JSON. */
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.a = jsonPurchaseInfo;
        this.b = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** The purchase token: "token", or else "purchaseToken". */
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }
}

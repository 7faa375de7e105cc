package billing;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A product as the billing service describes it, read from its JSON. */
public final class ProductDetails {
    private final JSONObject json;
    /** Product id. */
    public final String productId;
    /** Product type ("subs" or "inapp"). */
    public final String productType;
    /** Token the buy flow passes back to the service; "" when absent. */
    public final String skuDetailsToken;
    /** Subscription offers; null for a product that has none. */
    public final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        json = new JSONObject(jsonString);
        productId = json.optString("productId");
        productType = json.optString("type");
        if (TextUtils.isEmpty(productId)) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (TextUtils.isEmpty(productType)) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        skuDetailsToken = json.optString("skuDetailsToken");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            subscriptionOfferDetails = null;
        } else {
            subscriptionOfferDetails = new ArrayList<>();
            for (int index = 0; index < offers.length(); index++) {
                subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(index)));
            }
        }
    }

    /** Package name of the app selling the product; "" when absent. */
    public String getPackageName() {
        return json.optString("packageName");
    }

    /** One offer of a subscription: its token and its pricing phases. */
    public static final class SubscriptionOfferDetails {
        /** Offer token. */
        public final String offerToken;
        public final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            offerToken = json.optString("offerIdToken");
            pricingPhases = new PricingPhases(json.getJSONArray("pricingPhases"));
        }
    }

    /** The pricing phases of an offer, in order. */
    public static final class PricingPhases {
        public final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int index = 0; index < phases.length(); index++) {
                pricingPhaseList.add(new PricingPhase(phases.getJSONObject(index)));
            }
        }
    }

    /** One pricing phase of an offer. */
    public static final class PricingPhase {
        /** Price as shown to the user, e.g. "$1.99". */
        public final String formattedPrice;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
        }
    }
}

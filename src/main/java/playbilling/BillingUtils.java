/*
 * Reads the response code, debug message and purchases out of billing response bundles, turning a
 * missing or wrongly typed entry into a fixed default instead of an exception. Logging goes
 * through helpers that write only when the tag's level is loggable. The purchase parser pairs each
 * purchase-data string with the signature at the same index and drops entries whose JSON fails to
 * parse.
 */
package playbilling;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Logging and response-bundle helpers shared by the billing client. */
public final class BillingUtils {

    /** Size of the billing client's thread pool. */
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    private BillingUtils() {
    }

    /**
     * Each log helper checks Log.isLoggable first, so nothing is written unless the tag is enabled
     * at VERBOSE or WARN respectively.
     */
    public static void logVerbose(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }

    public static void logWarnWithError(String tag, String msg, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg, error);
        }
    }

    /** The bundle's "RESPONSE_CODE": 0 when absent, 6 (error) when the bundle or its type is wrong. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return 6;
        }
        // Read untyped so the instanceof check below can tell a missing entry (0, OK) from one of
        // another type (6, error).
        Object responseCode = bundle.get("RESPONSE_CODE");
        if (responseCode == null) {
            logVerbose(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        logWarn(tag, "Unexpected type for bundle response code: " + responseCode.getClass().getName());
        return 6;
    }

    /** The bundle's "DEBUG_MESSAGE", or "" when there is none. */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return "";
        }
        Object debugMessage = bundle.get("DEBUG_MESSAGE");
        if (debugMessage == null) {
            logVerbose(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (debugMessage instanceof String) {
            return (String) debugMessage;
        }
        logWarn(tag, "Unexpected type for debug message: " + debugMessage.getClass().getName());
        return "";
    }

    /**
     * The purchases a PURCHASES_UPDATED bundle carries: the "INAPP_PURCHASE_DATA_LIST" /
     * "INAPP_DATA_SIGNATURE_LIST" pairs, or a single "INAPP_PURCHASE_DATA" / "INAPP_DATA_SIGNATURE".
     * Null when the bundle carries none.
     */
    public static List<Purchase> extractPurchases(Bundle bundle) {
        // A null bundle gives null, the same as a bundle with no purchase keys.
        if (bundle == null) {
            return null;
        }
        ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        // If either list is missing, falls back to the single-purchase keys; both of those strings
        // must be present, else the result is null.
        if (purchaseDataList == null || signatureList == null) {
            String purchaseData = bundle.getString("INAPP_PURCHASE_DATA");
            String signature = bundle.getString("INAPP_DATA_SIGNATURE");
            if (purchaseData == null || signature == null) {
                logWarn("BillingHelper", "Couldn't find purchase lists, trying to find single data.");
                return null;
            }
            Purchase purchase = toPurchase(purchaseData, signature);
            if (purchase == null) {
                return null;
            }
            purchases.add(purchase);
            return purchases;
        }
        // Stops at the shorter list, so with 3 data strings and 2 signatures only the first two
        // pairs are tried; unparseable pairs are skipped, so the result may be empty but is not
        // null here.
        for (int index = 0; index < purchaseDataList.size() && index < signatureList.size(); index++) {
            Purchase purchase = toPurchase(purchaseDataList.get(index), signatureList.get(index));
            if (purchase != null) {
                purchases.add(purchase);
            }
        }
        return purchases;
    }

    /**
     * Parses one purchase; a JSONException from the Purchase constructor is logged and turned into
     * null for callers to skip.
     */
    private static Purchase toPurchase(String purchaseData, String signature) {
        try {
            return new Purchase(purchaseData, signature);
        } catch (JSONException e) {
            logWarn("BillingHelper", "Got JSONException while parsing purchase data: " + e);
            return null;
        }
    }
}

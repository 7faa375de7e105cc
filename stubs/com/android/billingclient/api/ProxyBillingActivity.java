// Stand-in for the Play Billing Library's com.android.billingclient.api.ProxyBillingActivity, which
// can't be had here. It starts the buy intent it is given and hands the result back to the app as a
// "com.android.vending.billing.PURCHASES_UPDATED" broadcast, then finishes. It reports only what the
// buy screen returned; it makes up nothing. Needs a manifest entry.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

public class ProxyBillingActivity extends Activity {
    private static final int REQUEST_CODE_LAUNCH_ACTIVITY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the buy screen is already running; its result still arrives here.
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        if (buyIntent == null) {
            Log.w("ProxyBillingActivity", "No buy intent to launch.");
            sendResult(6, null);
            finish();
            return;
        }
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE_LAUNCH_ACTIVITY, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.w("ProxyBillingActivity", "Got exception while trying to start a purchase flow.", e);
            sendResult(6, null);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LAUNCH_ACTIVITY) {
            // 1 = user canceled, 6 = error, when the buy screen returned no response of its own.
            sendResult(resultCode == RESULT_CANCELED ? 1 : 6, data == null ? null : data.getExtras());
        }
        finish();
    }

    private void sendResult(int fallbackResponseCode, Bundle extras) {
        Intent broadcast = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        broadcast.setPackage(getApplicationContext().getPackageName());
        if (extras != null && extras.containsKey("RESPONSE_CODE")) {
            broadcast.putExtras(extras);
        } else {
            broadcast.putExtra("RESPONSE_CODE", fallbackResponseCode);
            broadcast.putExtra("DEBUG_MESSAGE", "An internal error occurred.");
        }
        sendBroadcast(broadcast);
    }
}

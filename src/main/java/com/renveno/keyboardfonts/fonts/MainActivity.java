/*
 * Shows the main layout with a monthly button that starts a purchase through the application-wide
 * BillingClientLifecycle. The billing object is registered as an observer of this activity's
 * lifecycleRegistry, so it receives this activity's lifecycle events.
 */
package com.renveno.keyboardfonts.fonts;

import android.os.Bundle;
import android.view.View;

import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;

import base.BaseActivity;
import selection.SelectionEvent;

public class MainActivity extends BaseActivity {

    public BillingClientLifecycle billingLifecycle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The application must be a FontsApplication, or this cast throws.
        billingLifecycle = ((FontsApplication) getApplication()).getBillingClientLifecycle();
        lifecycleRegistry.addObserver(billingLifecycle);

        findViewById(R.id.monthly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // MainActivity.this is passed because the anonymous listener's own this is not
                 // the activity.
                 billingLifecycle.launchBillingFlow(MainActivity.this, new SelectionEvent(true, 0));
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Writes incoming price lists into a PremiumFragment's plan views. In its other callback, it
 * registers an analytics listener with the provided connector and attaches a new queue and event
 * logger to the target.
 */
package app.premium;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.renveno.keyboardfonts.fonts.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One class serves two callbacks. target is cast to PremiumFragment in onChanged and to t8.b_2 in a, so
 * each instance needs a target of the matching type.
 */
public final class PriceUpdateListener implements Observer, n9.a_2.a_3 {
    public final Object target;

    /**
     * Index 0 feeds the annual view and index 1 the monthly one; for a list ["9.99", "1.99"], the
     * annual text becomes 9.99 followed by the per_year string. A list that is too short, or any
     * other exception, is discarded, leaving the current texts.
     */
    @Override
    public void onChanged (Object list) {
        PremiumFragment fragment = (PremiumFragment) this.target;
        List <String> priceList = (List) list;

        try {


                fragment.binding.annual.setPriceText(priceList.get( PremiumFragment.ANNUAL_PLAN) + fragment.requireActivity ().getString ( R.string.per_year ));
                fragment.binding.monthly.setPriceText(priceList.get( PremiumFragment.MONTHLY_PLAN) + fragment.requireActivity ().getString ( R.string.per_month ));


        } catch (Exception ignored) {

        }

    }

    public @Override void a(n9.b_2 provider) {
        t8.b_2 handler = (t8.b_2) this.target;
        s2.a_2 logger = s2.a_2.s;
        logger.b ("AnalyticsConnector now available.") ;

        q8.a_2 analyticsConnector = (q8.a_2) provider.get();
        z5.d_2 connectorLogger = new z5.d_2 (analyticsConnector) ;
        t8.c_2 analyticsListener = new t8.c_2 () ;

        // Registration is tried first under the clx origin and, only if that returns null, under
        // crash; null from both means no listener was attached.
        q8.a_2
                . a_3 analyticsConnectorHandle = analyticsConnector.a  ("clx", analyticsListener);

        if(analyticsConnectorHandle == null){
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            analyticsConnectorHandle= analyticsConnector.a  ("crash", analyticsListener) ;
            if (analyticsConnectorHandle!= null) { Log.w ("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null
            ) ; }
        }
        if(analyticsConnectorHandle != null) {
            logger.b ("Registered Firebase Analytics listener.") ;
            r5.i2_2 eventQueue = new r5.i2_2(12);
            v8.c_2 analyticsEventLogger = new v8.c_2(connectorLogger, 500, TimeUnit.MILLISECONDS);
            // Elements already in handler.d are fed to the new queue and the four fields are
            // assigned while holding the handler's monitor, so code synchronized on the same
            // handler never sees a partial hand-over.
            synchronized (handler) {
                for (w8.a_2 pendingEvent : handler.d) {
                    eventQueue.d(pendingEvent);

                }
                analyticsListener.b = eventQueue;
                analyticsListener.a = analyticsEventLogger;
                handler.b= analyticsEventLogger ;
                handler.c = eventQueue;
            }
        }

        else {

            logger.o("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    public PriceUpdateListener (final Object target) {
    
            this.target = target;
    }
}

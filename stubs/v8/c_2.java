// Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger (obfuscated v8.c_2), whose code
// can't be had: the app only builds one (wrapping a logger, with how long a logged event may block)
// and hands it on.
package v8;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public c_2(z5.d_2 logger, int timeout, TimeUnit timeUnit) {
    }
}

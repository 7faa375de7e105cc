// Stand-in for Firebase Crashlytics' BlockingAnalyticsEventLogger (obfuscated v8.c_2), whose code
// can't be had: it holds the logger it wraps and how long a logged event may block.
package v8;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final z5.d_2 logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public c_2(z5.d_2 logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}

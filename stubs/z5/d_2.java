// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (obfuscated z5.d_2), whose
// code can't be had: it holds the analytics connector it logs through.
package z5;

public final class d_2 {
    public final q8.a_2 analyticsConnector;

    public d_2(q8.a_2 analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}

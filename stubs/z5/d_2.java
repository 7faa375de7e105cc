// Stand-in for Firebase Crashlytics' CrashlyticsOriginAnalyticsEventLogger (obfuscated z5.d_2), whose
// code can't be had: the app only builds one over the analytics connector and hands it on.
package z5;

public final class d_2 {
    public d_2(q8.a_2 analyticsConnector) {
    }
}

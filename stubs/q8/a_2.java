// Stand-in for Firebase Analytics' AnalyticsConnector (obfuscated q8.a_2), whose code can't be had:
// registerAnalyticsConnectorListener (a) and the handle it returns (a_3).
package q8;

public interface a_2 {
    a_3 a(String origin, Object listener);

    interface a_3 {
    }
}

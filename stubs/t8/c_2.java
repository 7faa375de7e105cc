// Stand-in for Firebase Crashlytics' CrashlyticsAnalyticsListener (obfuscated t8.c_2), whose code
// can't be had: its Crashlytics-origin receiver (a) and breadcrumb receiver (b).
package t8;

public final class c_2 {
    public v8.c_2 a;
    public r5.i2_2 b;
}

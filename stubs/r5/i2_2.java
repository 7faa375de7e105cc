// Stand-in for an R8-merged Firebase class (obfuscated r5.i2_2); kind 12 is Crashlytics'
// BreadcrumbAnalyticsEventReceiver, whose code can't be had. Nothing here records breadcrumbs, so
// registerBreadcrumbHandler (d) has nothing to hand the handler.
package r5;

public final class i2_2 {
    public i2_2(int kind) {
    }

    public void d(w8.a_2 handler) {
    }
}

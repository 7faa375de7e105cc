// Stand-in for an R8-merged Firebase class (obfuscated r5.i2_2); kind 12 is Crashlytics'
// BreadcrumbAnalyticsEventReceiver, whose code can't be had: registerBreadcrumbHandler (d) keeps
// the handler breadcrumbs go to.
package r5;

public final class i2_2 {
    public final int kind;
    public w8.a_2 breadcrumbHandler;

    public i2_2(int kind) {
        this.kind = kind;
    }

    public void d(w8.a_2 handler) {
        breadcrumbHandler = handler;
    }
}

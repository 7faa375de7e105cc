// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (obfuscated t8.b_2), whose code can't be
// had: its analytics event logger (b), breadcrumb source (c) and pending breadcrumb handlers (d).
package t8;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public volatile v8.c_2 b;
    public volatile r5.i2_2 c;
    public final List<w8.a_2> d = new ArrayList<>();
}

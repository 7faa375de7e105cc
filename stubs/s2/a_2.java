// Stand-in for Firebase Crashlytics' Logger (obfuscated s2.a_2), whose code can't be had: the shared
// logger (s), debug (b) and warning (o) lines under the "FirebaseCrashlytics" tag.
package s2;

import android.util.Log;

public final class a_2 {
    public static final a_2 s = new a_2("FirebaseCrashlytics");

    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void b(String text) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, text, null);
        }
    }

    public void o(String text) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, text, null);
        }
    }
}

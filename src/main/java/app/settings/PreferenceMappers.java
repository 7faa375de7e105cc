package app.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;

import androidx.preference.Preference;

import h5.y_2;

import prefs.PreferenceStore;

import java.util.ArrayList;

import t9.g_2;

import z4.i_2;
import z4.p_2;

/**
 * Both instances are stateless. Which method applies depends on the interface the caller uses.
 */
public final class PreferenceMappers implements Preference.OnPreferenceChangeListener, y_2.b_2, g_2.a_2 {
    public static final PreferenceMappers CURSOR_MAPPER = new PreferenceMappers();
    public static final PreferenceMappers SDK_MAPPER = new PreferenceMappers();

    // The keyboard_language list's change listener: the ListPreference stores the chosen language
    // once this returns true, and the flag makes the keyboard reload it at its next input start.
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        PreferenceStore.putBoolean("on_settings_changed", true);
        return true;
    }

    // Builds one entry per row from its name, priority and base64-encoded extras.
    @Override
    public Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        w4.a_2 constant = y_2.w;
        ArrayList list = new ArrayList<>();
        // An empty cursor yields an empty list. Column 0 is not read.
        while (cursor.moveToNext()) {
            p_2.a_2 builder = p_2.a();
            builder.b(cursor.getString(1));
            builder.c(k5.a_2.b(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // A null extras column gives null bytes instead of an error.
            byte[] bytes = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
            i_2.b_2 impl = (i_2.b_2) builder;
            impl.b = bytes;
            list.add(impl.a());
        }
        return list;
    }

    @Override
    public String b(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // Returns an empty string when application info is missing or below API 24, where
        // minSdkVersion is not available.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }
}

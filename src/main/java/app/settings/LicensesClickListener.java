package app.settings;

import android.content.Intent;
import android.database.Cursor;

import androidx.preference.Preference;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import h5.y_2;

import java.util.Objects;

public final class LicensesClickListener implements Preference.OnPreferenceClickListener, y_2.b_2 {
    /**
     * Holds a y_2 when used as a cursor mapper and a SettingsFragment when used as a click
     * listener.
     */
    public final Object target;

    public LicensesClickListener(Object target) {
        this.target = target;
    }

    // Records every row (count, transport name) as dropped because the message is too old.
    @Override
    public Object a(Object obj) {
        y_2 store = (y_2) this.target;
        Cursor cursor = (Cursor) obj;
        w4.a_2 constant = y_2.w;
        Objects.requireNonNull(store);
        // The cursor is read to the end. Column 0 is the count and column 1 the transport name, and every row
        // is recorded as MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.a(count, d5.c_2.a_2.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        Objects.requireNonNull(settingsFragment);
        // A launch failure is swallowed and the click is still reported as handled.
        try {
            settingsFragment.startActivity(new Intent(settingsFragment.requireActivity(), OssLicensesMenuActivity.class));
            return true;
        } catch (Exception e) {
            return true;
        }
    }
}

/*
 * Click handler that opens the privacy policy address in whatever app handles ACTION_VIEW. If no
 * activity can take it or the fragment is detached, the exception is swallowed, and the click is
 * reported as handled either way.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import java.util.Objects;

public final class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Objects.requireNonNull(settingsFragment);
        try {
            settingsFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy/")));
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public PrivacyPolicyClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}

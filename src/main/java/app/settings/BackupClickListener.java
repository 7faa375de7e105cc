/*
 * Click handler that shows the rating prompt over the fragment's activity. Any exception,
 * including one from a detached fragment, is swallowed, and returning true counts the click as
 * handled either way.
 */
package app.settings;

import androidx.preference.Preference;

import java.util.Objects;

import rating.RatePrompt;

public final class BackupClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Objects.requireNonNull(settingsFragment);
        try {
            new RatePrompt().show(settingsFragment.requireActivity());
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public BackupClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}

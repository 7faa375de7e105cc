/*
 * Click handler that shows a PremiumFragment dialog through the activity's support fragment
 * manager. Failures such as a detached fragment are swallowed, and returning true on both paths
 * marks the click as handled.
 */
package app.settings;

import androidx.preference.Preference;

import app.premium.PremiumFragment;

import java.util.Objects;

public final class PremiumClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsFragment fragment;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        Objects.requireNonNull(settingsFragment);
        try {
            new PremiumFragment().show(settingsFragment.requireActivity().getSupportFragmentManager(), "xx");
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    public PremiumClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}

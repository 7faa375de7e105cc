/*
 * Builds the settings screen from the preference XML and attaches click and change handlers to the
 * preferences it finds by key. onCreatePreferences must run after super.onCreate so that the
 * manager exists. Each lookup is null-checked, so a key missing from the XML is simply skipped.
 * Clicks go to small listener classes that receive this fragment and act on its activity.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.ui.LanguageNames;

import com.renveno.keyboardfonts.fonts.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceManager manager = getPreferenceManager();
        // A null manager means onCreate has not set it up yet.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        // Inflates the XML and attaches the hierarchy to the manager; edits made while attaching
        // are applied once it is done.
        PreferenceScreen preferenceScreen = manager.inflateFromResource(context, R.xml.preference_fragment, null);
        Preference root = preferenceScreen;
        // A non-null rootKey shows only that nested screen, and the key must name a
        // PreferenceScreen.
        if (rootKey != null) {
            root = preferenceScreen.findPreference(rootKey);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
        }
        // The previous screen is detached only when it is actually being replaced; a new screen
        // requests one rebuild of the preference list.
        setPreferenceScreen((PreferenceScreen) root);
        Preference ossPreference = findPreference("oss");
        if (ossPreference != null) {
            ossPreference.setOnPreferenceClickListener(new LicensesClickListener(this));
        }
        ListPreference listPreference = findPreference("keyboard_language");
        if (listPreference != null) {
            try {
                // The default comes from the current language name; any failure there is ignored
                // so the change listener below is still attached.
                listPreference.setDefaultValue(LanguageNames.getLanguageName());
            } catch (Exception e) {
            }
            // CURSOR_MAPPER also acts as the change listener that flags the settings as changed.
            listPreference.setOnPreferenceChangeListener(PreferenceMappers.CURSOR_MAPPER);
        }
        Preference premiumPreference = findPreference("premium_x");
        if (premiumPreference != null) {
            premiumPreference.setOnPreferenceClickListener(new PremiumClickListener(this));
        }
        Preference versionPreference = findPreference("version");
        if (versionPreference != null) {
            // The version row's summary is a fixed string set here, not read from the package.
            versionPreference.setSummary("1.0.25");
        }
        Preference privacyPreference = findPreference("privacy_policy");
        if (privacyPreference != null) {
            privacyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
        }
        Preference ratePreference = findPreference("rate_fonts_app");
        if (ratePreference != null) {
            ratePreference.setOnPreferenceClickListener(new BackupClickListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

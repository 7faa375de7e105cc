package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.activity.l_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.ui.LanguageNames;

import com.renveno.keyboardfonts.fonts.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    public static final int FLAG;

    static {
        FLAG = 0;
    }

    @Override
    public void K() {
        U = true;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        PreferenceManager manager = this.o0;
        // The manager exists only after super.onCreate, so calling this earlier fails here.
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = b0();
        // The e flag stays true only while the hierarchy is inflated and attached.
        manager.e = true;
        n1.e_2 inflater = new n1.e_2(context, manager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.preference_fragment);
        Preference preference;
        try {
            preference = inflater.c(xml, null);
        } finally {
            // The parser is closed even when inflation throws.
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) preference;
        Preference root = preferenceScreen;
        root.r(manager);
        SharedPreferences.Editor editor = manager.d;
        // Pending editor changes are applied asynchronously before the flag is cleared.
        if (editor != null) {
            editor.apply();
        }
        int changed = 0;
        manager.e = false;
        // A non-null key selects a nested screen, which must itself be a PreferenceScreen or an
        // IllegalArgumentException is thrown.
        if (str != null) {
            root = preferenceScreen.G(str);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(l_2.b("Preference object with key ", str, " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) root;
        PreferenceManager screenManager = this.o0;
        PreferenceGroup currentScreen = screenManager.g;
        // u() runs on the previous screen only when it is actually being replaced.
        if (preferenceScreen2 != currentScreen) {
            if (currentScreen != null) {
                currentScreen.u();
            }
            screenManager.g = preferenceScreen2;
            changed = 1;
        }
        // A new screen was set: request the preference list to be rebuilt.
        if (changed != 0 && preferenceScreen2 != null) {
            this.q0 = true;
            // Message 1 is posted only if none is already queued, so repeated calls trigger a
            // single rebuild.
            if (this.r0 && !this.t0.hasMessages(1)) {
                this.t0.obtainMessage(1).sendToTarget();
            }
        }
        // Each lookup returns null when the key is absent from the XML, and the listener is then
        // skipped.
        Preference ossPreference = d("oss");
        if (ossPreference != null) {
            ossPreference.w = new LicensesClickListener(this);
        }
        ListPreference listPreference = (ListPreference) d("keyboard_language");
        if (listPreference != null) {
            try {
                listPreference.K = LanguageNames.getLanguageName();
            } catch (Exception e) {
            }
            listPreference.v = PreferenceMappers.CURSOR_MAPPER;
        }
        Preference premiumPreference = d("premium_x");
        if (premiumPreference != null) {
            premiumPreference.w = new PremiumClickListener(this);
        }
        Preference versionPreference = d("version");
        if (versionPreference != null) {
            // The version text is a fixed string, not read from the package.
            versionPreference.D("1.0.25");
        }
        Preference privacyPreference = d("privacy_policy");
        if (privacyPreference != null) {
            privacyPreference.w = new PrivacyPolicyClickListener(this);
        }
        Preference ratePreference = d("rate_fonts_app");
        if (ratePreference != null) {
            ratePreference.w = new BackupClickListener(this);
        }
    }

    @Override
    public void I(Bundle bundle) {
        super.I(bundle);
    }
}

/*
 * Settings screen for the input method that always shows ImePreferenceFragment without the header
 * list. getIntent adds the show-fragment and no-headers extras to the intent PreferenceActivity
 * reads, and isValidFragment refuses any other fragment name. The nested fragment sets the
 * helper's title to the language-selection string and loads ime_preferences.
 */
package com.renveno.keyboardfonts.fonts.softkeyboard;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.renveno.keyboardfonts.fonts.R;

import imesettings.ImeSettingsFragment;
import imesettings.ImeSettingsHelper;

public class ImePreferences extends PreferenceActivity {

    @Override
    public Intent getIntent() {
        // Builds a fresh copy on each call, so the activity's stored intent is never changed.
        Intent modIntent = new Intent(super.getIntent());
        modIntent.putExtra(":android:show_fragment",
                ImePreferenceFragment.class.getName());
        modIntent.putExtra(":android:no_headers", true);
        return modIntent;
    }

    @Override
    public boolean isValidFragment(String fragmentName) {
        return ImePreferenceFragment.class.getName().equals(fragmentName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_name);
    }

    public static class ImePreferenceFragment extends ImeSettingsFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.settingsHelper.refresh();
            ImeSettingsHelper helper = this.settingsHelper;
            helper.titleResId = R.string.select_language;
            helper.refresh();
            addPreferencesFromResource(R.xml.ime_preferences);
        }
    }
}

/*
 * Builds an empty preference screen and lets ImeSettingsHelper add and update its one entry.
 */
package imesettings;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/** Settings screen of the input method, opening with the language (subtype) entry. */
public class ImeSettingsFragment extends PreferenceFragment {
    public final ImeSettingsHelper settingsHelper = new ImeSettingsHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));
        settingsHelper.init(getActivity(), getPreferenceScreen());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the language summary on return, since the user may have changed languages in
        // the system screen the entry opens.
        settingsHelper.refresh();
    }
}

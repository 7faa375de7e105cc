/*
 * Finds this app's input method among those the system lists, then adds one preference whose
 * intent opens the system subtype screen for that method. init must run first; refresh, called
 * from init and again by the owning screen, rewrites the title and a comma-separated summary of
 * enabled languages, and does nothing while no entry exists.
 */
package imesettings;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;

/**
 * Adds to an input method's settings screen the entry that opens the system's language (subtype)
 * choice for this input method, titled titleResId and summed up by the enabled languages.
 */
public class ImeSettingsHelper {
    /**
     * String resource for the entry's title; 0 leaves the title unset, and a change takes effect
     * on the next refresh.
     */
    public int titleResId;
    public Context context;
    public InputMethodManager inputMethodManager;
    public InputMethodInfo inputMethodInfo;
    public Preference subtypeEnabler;

    /** Adds nothing when this app's input method is not installed. */
    public void init(Context context, PreferenceScreen screen) {
        this.context = context;
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The loop does not stop at a match, so if several methods come from this package the last
        // one listed wins.
        for (InputMethodInfo info : inputMethodManager.getInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) {
                inputMethodInfo = info;
            }
        }
        if (inputMethodInfo == null) {
            return;
        }
        subtypeEnabler = new Preference(context);
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID, inputMethodInfo.getId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        subtypeEnabler.setIntent(intent);
        screen.addPreference(subtypeEnabler);
        refresh();
    }

    public void refresh() {
        if (subtypeEnabler == null) {
            return;
        }
        if (titleResId != 0) {
            subtypeEnabler.setTitle(titleResId);
        }
        StringBuilder summary = new StringBuilder();
        // true also asks for implicitly enabled subtypes; an empty list leaves the summary empty,
        // and two subtypes give, for example, "English (US), French".
        List<InputMethodSubtype> subtypes =
                inputMethodManager.getEnabledInputMethodSubtypeList(inputMethodInfo, true);
        for (InputMethodSubtype subtype : subtypes) {
            if (summary.length() > 0) {
                summary.append(", ");
            }
            summary.append(subtype.getDisplayName(context, inputMethodInfo.getPackageName(),
                    inputMethodInfo.getServiceInfo().applicationInfo));
        }
        subtypeEnabler.setSummary(summary);
    }
}

package fontservice;

import android.os.Build;

import app.textstyle.LetterStyle;
import fontstyles.LetterStyleSource;
import prefs.PreferenceStore;

/** Gives the letter style chosen in the keyboard's style bar. */
public class FontService {

    /** The style at index "current_selected_font" (unset: 0, Normal). */
    public LetterStyle getFont() {
        LetterStyleSource styleSource = new LetterStyleSource();
        LetterStyle[] styleList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? styleSource.stylesApi26
                : styleSource.stylesLegacy;
        return styleList[PreferenceStore.getInt("current_selected_font")];
    }
}

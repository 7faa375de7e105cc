/*
 * Maps the default locale's language code to an English display name.
 */
package app.ui;

import java.util.Locale;

public class LanguageNames {

    /**
     * Read once when the class loads, so a later locale change is missed unless this field is
     * reassigned.
     */
    public static String language = Locale.getDefault().getLanguage();
    public static String getLanguageName() {
        String languageName;
        if (language.equals("es")) {
            languageName = "Spanish";

            return languageName;
        } else if (language.equals("pt")) {
            languageName = "Portuguese";
            return languageName;
        } else  {
            languageName = "English";
            return languageName;
        }


    }
}

package keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.renveno.keyboardfonts.fonts.core.Keyboard;

/**
 * A keyboard layout that remembers its enter, mode change (-2) and input method switch (-101)
 * keys, with an untouched copy of the last two so their geometry can be restored.
 */
public class LatinKeyboard extends Keyboard {
    // Filled while the super constructor reads the layout, so these fields have no initializers.
    public Key enterKey;
    public Key modeChangeKey;
    public Key savedModeChangeKey;
    public Key languageSwitchKey;
    public Key savedLanguageSwitchKey;
    public int xmlLayoutResId;
    public Context context;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        this.context = context;
        this.xmlLayoutResId = xmlLayoutResId;
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = new Key(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            enterKey = key;
        } else if (key.codes[0] == KEYCODE_MODE_CHANGE) {
            modeChangeKey = key;
            savedModeChangeKey = new Key(res, parent, x, y, parser);
        } else if (key.codes[0] == -101) {
            languageSwitchKey = key;
            savedLanguageSwitchKey = new Key(res, parent, x, y, parser);
        }
        return key;
    }
}

package model;

import keyboard.LatinKeyboard;

/** A letter layout and the language name it was built for. */
public class LanguageKeyboard {
    public final String language;
    public final LatinKeyboard keyboard;

    public LanguageKeyboard(String language, LatinKeyboard keyboard) {
        this.language = language;
        this.keyboard = keyboard;
    }
}

package com.renveno.keyboardfonts.fonts.core;

import android.content.Context;

/**
 * The project's keyboard model: the framework keyboard read from an XML layout with android: key
 * attributes. Keyboard.Key is the framework's key class.
 */
public class Keyboard extends android.inputmethodservice.Keyboard {

    public Keyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}

package com.renveno.keyboardfonts.fonts.extraviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class TextPreference extends Preference {
    public TextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding is left entirely to Preference; this override adds no behaviour.
     */
    @Override
    public void s(n1.g_2 holder) {
        super.s(holder);
    }
}

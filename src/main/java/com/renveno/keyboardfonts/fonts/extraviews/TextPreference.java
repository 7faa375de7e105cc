/*
 * Preference subclass that adds no behavior of its own: construction and view binding defer
 * entirely to Preference, so its look comes from the XML attributes it is declared with.
 */
package com.renveno.keyboardfonts.fonts.extraviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class TextPreference extends Preference {
    public TextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
    }
}

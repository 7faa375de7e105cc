/*
 * Guides the user through enabling this app's input method and making it the default, then hands
 * off to BottomNavActivity. onCreate builds the view binding by hand and disables the switch
 * button. onResume enables that button once the keyboard shows up among enabled input methods.
 * onStart and onWindowFocusChanged both forward and finish once SoftKeyboard is the system
 * default.
 */
package com.renveno.keyboardfonts.fonts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import views.ViewFinder;

import com.bumptech.glide.Glide;
import com.renveno.keyboardfonts.fonts.Activities.BottomNavActivity;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;
import com.google.android.material.button.MaterialButton;

import app.solnoro.OpenInputSettingsListener;
import app.solnoro.ShowInputMethodPickerListener;

import base.BaseActivity;
import databinding.ActivityEnableKeyboardBinding;

public class EnableKeyboardActivity extends BaseActivity {

    public ActivityEnableKeyboardBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash is installed before super.onCreate and before any content view is set; the
        // library handles both API levels (S and later, and earlier).
        SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);


        // The view is inflated without a parent and attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_enable_keyboard, null, false);
        // id of the view looked up last, reported when it is missing
        int missingId = R.id.coverImage;
        // Each lookup runs only if the previous view was found, so missingId always names the
        // first view that could not be found.
        ImageView coverImage = ViewFinder.findChildViewById(view, R.id.coverImage);
        if (coverImage != null) {
            missingId = R.id.enable_keyboard;
            MaterialButton enableKeyboard = ViewFinder.findChildViewById(view, R.id.enable_keyboard);
            if (enableKeyboard != null) {
                missingId = R.id.keyboard_setup;
                TextView keyboardSetup = ViewFinder.findChildViewById(view, R.id.keyboard_setup);
                if (keyboardSetup != null) {
                    missingId = R.id.switch_to_keyboard;
                    MaterialButton switchToKeyboard = ViewFinder.findChildViewById(view, R.id.switch_to_keyboard);
                    if (switchToKeyboard != null) {
                        missingId = R.id.your_private_info;
                        TextView yourPrivateInfo = ViewFinder.findChildViewById(view, R.id.your_private_info);
                        if (yourPrivateInfo != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ActivityEnableKeyboardBinding(root, coverImage, enableKeyboard, keyboardSetup, switchToKeyboard, yourPrivateInfo);
                            setContentView(root);

                            binding.enableKeyboard.setOnClickListener(new OpenInputSettingsListener(this));
                            binding.switchToKeyboard.setOnClickListener(new ShowInputMethodPickerListener(this));

                            Glide.with(this).load(R.drawable.premium_image_background).centerCrop().into(binding.coverImage);

                            // Switching is only useful once the keyboard is enabled, so it stays
                            // off until onResume confirms that.
                            binding.switchToKeyboard.setEnabled(false);
                            return;
                        }
                    }
                }
            }
        }
        // With coverImage present but enable_keyboard absent, missingId is still
        // R.id.enable_keyboard, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again after the user returns from input settings; once the keyboard is
        // found enabled, the buttons change state, and nothing shown here reverses that.
        if (isKeyboardEnabled()) {
            binding.enableKeyboard.setEnabled(false);
            binding.enableKeyboard.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_baseline_check_circle_24));
            binding.enableKeyboard.setIconTintResource(R.color.enable_icon_tint);
            binding.switchToKeyboard.setEnabled(true);
        }
    }

    /**
     * True if any enabled input method belongs to this package; a null InputMethodManager gives
     * false. The loop never breaks early, but the result is the same either way.
     */
    public boolean isKeyboardEnabled() {
        String packageName = getPackageName();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean enabled = false;
        if (imm != null) {
            for (InputMethodInfo method : imm.getEnabledInputMethodList()) {
                if (method.getPackageName().equals(packageName)) {
                    enabled = true;
                }
            }
        }
        return enabled;
    }

    public boolean isDefaultKeyboard(Context context){
        // Matches the system default input method against SoftKeyboard in this package.
        // unflattenFromString returns null for a string without '/', and equals then returns
        // false; no default input method set gives false the same way.
        String defaultImeId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        ComponentName defaultIme = defaultImeId == null ? null : ComponentName.unflattenFromString(defaultImeId);
        ComponentName ownIme = new ComponentName(context, SoftKeyboard.class);

        return ownIme.equals(defaultIme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the keyboard is already the default, the setup screen is skipped entirely.
        if (isDefaultKeyboard(this)) {
            startActivity(new Intent(this, BottomNavActivity.class));
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back when a system dialog such as the input method picker closes, which does
        // not restart the activity, so the default-keyboard check is repeated here.
        if (hasFocus && isKeyboardEnabled() && isDefaultKeyboard(this)) {
            startActivity(new Intent(this, BottomNavActivity.class));
            finish();
        }
    }
}

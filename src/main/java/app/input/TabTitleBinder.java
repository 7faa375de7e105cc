package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.Fragment;

import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dashboard.DashboardFragment;
import p0.z;
import app.input.e_2;
import app.input.f_2;

/**
 * The owner is cast to DashboardFragment when configuring tabs and to View when receiving content,
 * so each instance must be built with the owner type its role expects.
 */
public final class TabTitleBinder implements e_2, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public TabTitleBinder(Object obj) {
        this.owner = obj;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment = (DashboardFragment) this.owner;
        int initialPosition = DashboardFragment.initialPosition;
        // Position 0 is titled symbols; every other position gets the fonts title.
        tab.a(fragment.Z().getString(i == 0 ? R.string.symbols : R.string.fonts));
    }

    // Hands content committed by an input method to the view as received content.
    public boolean b(f_2 content, int i, Bundle bundle) {
        View view = (View) this.owner;
        // On API 25 and up with flag bit 0 set, read permission is requested first; if that
        // throws, false is returned and nothing reaches the view.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                content.a.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object info = content.a.b();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied so that adding the content-info extra leaves the
                // original unchanged.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) info);
        }
        ClipData clipData = new ClipData(content.a.a(), new ClipData.Item(content.a.c()));
        p0.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new p0.c_2.a_2(clipData, 2) : new p0.c_2.c_3(clipData, 2);
        builder.c(content.a.e());
        builder.b(bundle);
        // Reports true only when the call returns null.
        return z.l(view, builder.a()) == null;
    }
}

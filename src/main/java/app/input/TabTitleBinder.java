/*
 * Serves two separate callbacks from one object, and the owner decides which one works: as a tab
 * configuration strategy the owner must be a DashboardFragment, and as a commit-content listener
 * it must be a View. Tab titles come from string resources. Content committed by an input method
 * is wrapped as a ContentInfoCompat and offered to the view's receive-content handling.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;

import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dashboard.DashboardFragment;

public final class TabTitleBinder implements InputConnectionCompat.OnCommitContentListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;

    public TabTitleBinder(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (DashboardFragment) this.owner;
        // Position 0 gets the symbols string and every other position gets the fonts string;
        // requireActivity throws if the fragment is detached.
        tab.setText(fragment.requireActivity().getString(position == 0 ? R.string.symbols : R.string.fonts));
    }

    // Hands content committed by an input method to the view as received content.
    @Override
    public boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle bundle) {
        View view = (View) this.owner;
        // On API 25+ with the read-grant flag, permission is requested first; if that fails, it is
        // logged and reported as not handled.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object info = content.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The incoming bundle is copied so the platform InputContentInfo is added without
                // changing the caller's extras.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) info);
        }
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part was not consumed, so true means the view
        // took all of it.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }
}

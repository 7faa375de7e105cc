package u3;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.renveno.keyboardfonts.fonts.R;

import app.themepreview.FontPreviewFragment;

import model.PreviewState;

/** The font/symbol preview's watcher of unlocked items. */
public final class UnlockObserver implements Observer<PreviewState> {
  public final FontPreviewFragment fragment;

  public UnlockObserver(FontPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(PreviewState state) {
    // Only the item on show is marked unlocked, as the preview shows an unlocked item.
    if (state.sectionType == fragment.mode && state.position == fragment.itemId) {
      fragment.isLocked = false;
      fragment.binding.watchAdButton.setVisibility(View.GONE);
      fragment.binding.getPlusButton.setVisibility(View.GONE);
      fragment.binding.adOrPro.setImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(),
          R.drawable.ic_baseline_check_24));
    }
  }
}

/*
 * Runs on the main thread after LoadThemeStateRunnable has set the lock flags, and fills
 * FontPreviewFragment's views from the PreviewState. For symbols it lists every symbol and shows a
 * count; for letter styles it lists upper-case forms, then lower-case forms on a new line, and
 * hides the count. In any other mode the text is left as inflated. It then chooses the status icon
 * and the buttons from isLocked and isUnlockable.
 */
package app.themepreview;

import android.view.View;

import com.renveno.keyboardfonts.fonts.R;

import androidx.core.content.ContextCompat;

import model.PreviewState;

import d4.WatchAdClickListener;

import app.textstyle.LetterStyle;

import app.symbols.SymbolGroup;

public final class UpdatePreviewRunnable implements Runnable {
  public final FontPreviewFragment fragment;
  public final PreviewState preview;

  public UpdatePreviewRunnable(FontPreviewFragment fragment, PreviewState preview) {
    this.fragment = fragment;
    this.preview = preview;
  }

  @Override
  public final void run() {
    if (fragment.mode == FontPreviewFragment.SYMBOLS_MODE) {
      SymbolGroup symbols = preview.symbols;

      /* Fill out the preview text and include the item number*/
      CharSequence[] previewChars = symbols.getSymbols();
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < previewChars.length; i++) {
        // Each entry is followed by two spaces, so the text ends with a trailing pair. For
        // example, symbols a, b and c give "a  b  c  ".
        builder.append(previewChars[i]).append("  ");
      }
      fragment.binding.previewText.setText(builder.toString());
      fragment.binding.topicName.setText(symbols.getTitle(fragment.requireActivity()));
      // The count is joined directly to the "items" string with no separator added here. For
      // example, 12 symbols give "12" followed by that string.
      String numItems = previewChars.length + fragment.requireActivity().getString(R.string.items);
      fragment.binding.itemNumber.setText(numItems);
      fragment.binding.itemNumber.setVisibility(View.VISIBLE);

    } else if (fragment.mode == FontPreviewFragment.LETTER_STYLES_MODE) {
      // upper-case styles on the first line, lower-case styles on the second
      LetterStyle style = preview.letterStyle;
      StringBuilder builder = new StringBuilder();
      CharSequence[] upperCase = style.getUpperStyles();
      CharSequence[] lowerCase = style.getLowerStyles();
      //Concatenate uppers
      for (int i = 0; i < upperCase.length; i++) {
        builder.append(upperCase[i]).append("  ");
      }
      //Concatenate lowers
      builder.append("\n");
      for (int i = 0; i < lowerCase.length; i++) {
        builder.append(lowerCase[i]).append("  ");
      }
      fragment.binding.previewText.setText(builder.toString());
      fragment.binding.topicName.setText(style.getTitle());
      fragment.binding.itemNumber.setVisibility(View.GONE);
    }

    // An unlocked item hides both purchase buttons and shows the check icon. The return skips the
    // locked branches below.
    if (!fragment.isLocked) {
      fragment.binding.watchAdButton.setVisibility(View.GONE);
      fragment.binding.getPlusButton.setVisibility(View.GONE);
      fragment.binding.adOrPro.setImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(),
          R.drawable.ic_baseline_check_24));
      return;
    }

    // If locked but unlockable with an ad, the lock icon is shown and the watch-ad button is wired
    // to WatchAdClickListener. Otherwise the crown icon is shown, the watch-ad button is hidden,
    // and only the Plus button remains, with the visibility PlusState gave it.
    if (fragment.isUnlockable) {
      fragment.binding.adOrPro.setImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(),
          R.drawable.ic_lock_outline));
      fragment.binding.watchAdButton.setOnClickListener(new WatchAdClickListener(fragment, preview));
    } else {
      fragment.binding.adOrPro.setImageDrawable(ContextCompat.getDrawable(fragment.requireActivity(),
          R.drawable.ic_crown_outline));
      fragment.binding.watchAdButton.setVisibility(View.GONE);
    }
  }
}

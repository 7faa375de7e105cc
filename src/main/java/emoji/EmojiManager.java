/*
 * Shows one popup row of emoji choices over a long-pressed grid cell and remembers that cell. show
 * closes any earlier popup, builds a square choice for the base and each of its variants, measures
 * the row and places it above the cell. A tap on a choice is passed to the panel's tap listener
 * together with the remembered cell, so that the pressed cell is the one updated; dismiss closes
 * the window and forgets the cell.
 */
package emoji;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.renveno.keyboardfonts.fonts.Emoji.EmojiImageView;
import com.renveno.keyboardfonts.fonts.Emoji.EmojiView;
import com.renveno.keyboardfonts.fonts.R;

import emojilisteners.EmojiSelectionListener;
import emojitypes.EmojiItem;

/**
 * The variant popup of the emoji panel: a long-pressed emoji opens a row with its base emoji and
 * every variant above the pressed cell; a tap on one is handled like a tap on the pressed cell.
 */
public final class EmojiManager implements EmojiSelectionListener {
    public final EmojiView emojiView;
    public final Context context;
    public PopupWindow popupWindow;
    public EmojiImageView rootImageView;

    public EmojiManager(EmojiView emojiView, Context context) {
        this.emojiView = emojiView;
        this.context = context;
    }

    public void show(EmojiImageView imageView, EmojiItem emoji) {
        // Closing first keeps at most one popup open and clears the old cell before the new one is
        // stored.
        dismiss();
        rootImageView = imageView;
        int size = context.getResources().getDimensionPixelSize(R.dimen.emoji_grid_column_width);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackground(ContextCompat.getDrawable(context, R.drawable.emoji_variant_popup_background));
        // Starting from the base means that pressing a variant cell still lists the base and all
        // of its siblings.
        EmojiItem base = emoji.base;
        addChoice(content, base, size);
        for (EmojiItem variant : base.variants) {
            addChoice(content, variant, size);
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The popup does not interact with the input method, so it may be placed over the keyboard
        // window.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // The row is measured before it is shown because its width and height set the position
        // below.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        imageView.getLocationInWindow(location);
        // Centres the row on the cell and clamps at the left edge. A 100 px cell at x 300 under a
        // 400 px row gives 150; the same cell at x 20 gives -130, clamped to 0.
        int x = Math.max(0, location[0] + imageView.getWidth() / 2 - content.getMeasuredWidth() / 2);
        // The row's bottom edge meets the cell's top edge.
        int y = location[1] - content.getMeasuredHeight();
        popupWindow.showAtLocation(emojiView, Gravity.NO_GRAVITY, x, y);
    }

    public void addChoice(LinearLayout content, EmojiItem emoji, int size) {
        EmojiImageView choice = new EmojiImageView(context);
        // Choices get only a tap listener, so a long press inside the popup opens nothing.
        choice.clickListener = this;
        choice.setEmoji(emoji);
        content.addView(choice, new LinearLayout.LayoutParams(size, size));
    }

    @Override
    public void onEmojiSelected(EmojiImageView view, EmojiItem emoji) {
        // Sends the remembered grid cell rather than the popup choice, so the panel listener
        // updates the cell that was pressed.
        emojiView.emojiClickListener.onEmojiSelected(rootImageView, emoji);
    }

    public void dismiss() {
        // Does nothing to the window when none is open, so show can call it unconditionally.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        rootImageView = null;
    }
}

/*
 * Turns a list of emoji into grid cells, reusing recycled cells. When a variant store is given, it
 * swaps each emoji for the variant remembered for its base just before the cell shows it.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.renveno.keyboardfonts.fonts.Emoji.EmojiImageView;

import java.util.List;

import emojilisteners.EmojiHoldListener;
import emojilisteners.EmojiSelectionListener;
import emojitypes.EmojiItem;

/**
 * The cells of one emoji page. With a variant store each emoji shows the variant chosen for it.
 */
public final class EmojiGridAdapter extends ArrayAdapter<EmojiItem> {
    public final EmojiVariantStore variantStore;
    public final EmojiSelectionListener clickListener;
    public final EmojiHoldListener longClickListener;

    public EmojiGridAdapter(Context context, List<EmojiItem> emojis, EmojiVariantStore variantStore,
                            EmojiSelectionListener clickListener, EmojiHoldListener longClickListener) {
        // Resource id 0 is never inflated, because getView builds every cell itself.
        super(context, 0, emojis);
        this.variantStore = variantStore;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell came from this adapter and already carries both listeners, so they are
        // set only on a new cell.
        EmojiImageView imageView = (EmojiImageView) convertView;
        if (imageView == null) {
            imageView = new EmojiImageView(getContext());
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.clickListener = clickListener;
            imageView.holdListener = longClickListener;
        }
        EmojiItem emoji = getItem(position);
        // The recent page passes a null store, so it shows exactly what was typed. Category pages
        // show the remembered variant, or the emoji itself when getVariant finds none.
        if (variantStore != null) {
            emoji = variantStore.getVariant(emoji);
        }
        imageView.setEmoji(emoji);
        return imageView;
    }
}

/*
 * Builds the emoji panel's pager pages from the shared registry: a recent page first, then one
 * grid per registered category in the registry's array order. Every page is a GridView with the
 * same column layout and the same tap and hold listeners. Only category cells go through the
 * shared variant store. While the pager holds the recent page it is exposed in recentEmojiGrid so
 * it can be refilled.
 */
package emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.renveno.keyboardfonts.fonts.R;

import java.util.ArrayList;
import java.util.Arrays;

import emojilisteners.EmojiHoldListener;
import emojilisteners.EmojiSelectionListener;
import emojitypes.EmojiGroup;

/**
 * Pages of the emoji panel: page 0 is the recent emoji, page i the (i-1)th registered category.
 */
public final class EmojiAdapter extends PagerAdapter {
    public final EmojiSelectionListener clickListener;
    public final EmojiHoldListener longClickListener;
    public final Context context;
    public final RecentEmojiList recentEmojis;
    public final EmojiVariantStore variantStore;
    /** The recent page while it exists, null otherwise. */
    public RecentEmojiGrid recentEmojiGrid;

    public EmojiAdapter(EmojiSelectionListener clickListener, EmojiHoldListener longClickListener, Context context,
                        RecentEmojiList recentEmojis, EmojiVariantStore variantStore) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.context = context;
        this.recentEmojis = recentEmojis;
        this.variantStore = variantStore;
    }

    @Override
    public int getCount() {
        // The extra page is the recent page. The registry's categories must be set before the
        // pager first asks for a count, because a null array would throw here.
        return EmojiRegistry.getInstance().getCategories().length + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup pager, int position) {
        GridView grid;
        if (position == 0) {
            // Each time page 0 is built, a new grid replaces the old reference and starts from a
            // fresh snapshot of the recent list.
            recentEmojiGrid = new RecentEmojiGrid(context, clickListener, longClickListener, recentEmojis);
            grid = recentEmojiGrid;
        } else {
            // Category pages are shifted by one for the recent page, so position 3 reads
            // categories[2].
            EmojiGroup category = EmojiRegistry.getInstance().getCategories()[position - 1];
            grid = new GridView(context);
            // The array is copied into its own list, so changes the adapter makes to its list
            // leave the category's shared array as it was.
            grid.setAdapter(new EmojiGridAdapter(context, new ArrayList<>(Arrays.asList(category.getEmojis())),
                    variantStore, clickListener, longClickListener));
        }
        // With no spacing, a 1000 px pager and 96 px columns fit 10 columns, and stretching widens
        // each to 100 px.
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(context.getResources().getDimensionPixelSize(R.dimen.emoji_grid_column_width));
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        // The returned key is the view itself, which isViewFromObject matches by identity.
        pager.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(ViewGroup pager, int position, Object view) {
        pager.removeView((View) view);
        // Dropping the reference keeps callers from refilling a grid that has left the pager.
        if (position == 0) {
            recentEmojiGrid = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

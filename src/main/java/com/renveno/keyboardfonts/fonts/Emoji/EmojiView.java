/*
 * Builds the emoji keyboard panel: a vertical layout with a ViewPager of emoji pages and a tab row
 * holding one button for recent emojis, followed by one button per category in EmojiRegistry.
 * Button index and page index match. A tab click moves the pager, and the pager's page-selected
 * callback then highlights the matching tab in the accent color and resets the previous tab to the
 * icon color. Selecting the recent page reloads its grid from the recent-emoji store. Taps and
 * long presses are routed through the two listener fields.
 */
package com.renveno.keyboardfonts.fonts.Emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.renveno.keyboardfonts.fonts.R;

import java.util.Collection;

import emoji.CategoryDataSource;
import emoji.EmojiAdapter;
import emoji.EmojiManager;
import emoji.EmojiRegistry;
import emoji.EmojiVariantStore;
import emoji.EmojiViewSelectionListener;
import emoji.RecentEmojiGrid;
import emoji.RecentEmojiStore;

import emojilisteners.EmojiHoldListener;
import emojilisteners.EmojiSelectionListener;

import emojitypes.EmojiGroup;
import emojitypes.EmojiItem;

@SuppressWarnings("ResultOfMethodCallIgnored")
public final class EmojiView extends LinearLayout implements ViewPager.OnPageChangeListener {

    public EmojiAdapter emojiAdapter;
    public EmojiSelectionListener emojiSelectionListener;
    public int iconColor;
    public int accentColor;
    public ViewPager viewPager;
    public ImageButton[] categoryButtons;
    public int selectedCategory = -1;
    public CategoryDataSource categoryDataSource;
    public RecentEmojiStore recentStore;
    public EmojiVariantStore variantStore;
    /**
     * The variant popup; long presses open it.
     */
    public EmojiManager emojiManager;

    /**
     * Receives this view during field initialization, before the constructor body runs.
     */
    public final EmojiSelectionListener emojiClickListener = new EmojiViewSelectionListener(this);

    /**
     * Long presses open the variant popup for the held emoji; emojiManager is not assigned by the
     * constructor and must be set before the first hold.
     */
    public final EmojiHoldListener emojiHoldListener = new EmojiHoldListener() {
        @Override
        public void onEmojiHold(EmojiImageView view, EmojiItem emoji) {
            emojiManager.show(view, emoji);
        }
    };
    /**
     * A static nested class, so each button's listener keeps only the pager and its fixed index,
     * not the enclosing view. Clicking sets the pager's current item, which calls onPageSelected
     * when the page changes.
     */
    public static class CategoryClickListener implements OnClickListener {
        public final ViewPager viewPager;
        public final int position;

        public CategoryClickListener(ViewPager viewPager, int position) {
            this.viewPager = viewPager;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
        }
    }

    public EmojiView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.emoji_view, this);


        setOrientation(LinearLayout.VERTICAL);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.emojiIcons, typedValue, true);
        int resolved;
        // A theme attribute may point to a color resource (resourceId set) or hold the color
        // inline (data), and both are handled. A result of 0, as when the attribute is absent and
        // the fresh TypedValue stays zeroed, falls back to R.color.emoji_icons.
        if (typedValue.resourceId != 0) {
            resolved = ContextCompat.getColor(context, typedValue.resourceId);
        } else {
            resolved = typedValue.data;
        }
        if (resolved == 0) {
            resolved = ContextCompat.getColor(context,  R.color.emoji_icons);
        }
        iconColor = resolved;
        typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        accentColor = typedValue.data;

        viewPager =  findViewById(R.id.emojiViewPager);
        LinearLayout tabHost = findViewById(R.id.emojiViewTab);
        viewPager.addOnPageChangeListener(this);

        EmojiGroup[] categories = EmojiRegistry.getInstance().getCategories();

        // One extra slot at index 0 holds the recent-emojis tab, so category i sits at index i+1,
        // matching its pager page. iconColor must already be resolved here, because
        // createCategoryButton tints with it.
        categoryButtons = new ImageButton[categories.length + 1];
        categoryButtons[0] = createCategoryButton(context, R.drawable.emoji_recent, R.string.emoji_category_recent, tabHost);
        for (int i = 0; i < categories.length; i++) {
            categoryButtons[i+1] = createCategoryButton(context, categories[i].getIcon(), categories[i].getCategoryName(), tabHost);
        }
        // Each listener captures its own index, so tab i selects page i.
        for (int i = 0; i < categoryButtons.length; i++) {
            categoryButtons[i].setOnClickListener(new CategoryClickListener(viewPager, i));
        }

    }

    /**
     * Inflates with attachToRoot false so the button itself is returned, then adds it to parent
     * explicitly. The SRC_IN filter replaces the drawable's colors with iconColor while keeping
     * its shape.
     */
    public final ImageButton createCategoryButton(final Context context, int icon, int description, ViewGroup parent) {

        ImageButton imageButton = (ImageButton) LayoutInflater.from(context).inflate(R.layout.emoji_view_category, parent, false);
        imageButton.setImageDrawable(AppCompatResources.getDrawable(context, icon));
        imageButton.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        imageButton.setContentDescription(context.getString(description));
        parent.addView(imageButton);
        return imageButton;
    }

    @Override
    public void onPageSelected(int position) {
        // Re-selecting the page that is already selected changes nothing.
        if (selectedCategory == position) {
            return;
        }
        // Page 0 is the recent tab, and its grid is refilled from the recent store whenever it
        // becomes selected. emojiAdapter must be set by then; a null grid just skips the refresh.
        if (position == 0) {
          RecentEmojiGrid recentGrid = emojiAdapter.recentEmojiGrid;
            if (recentGrid != null) {
                // Update data on each re-selection
                ArrayAdapter<EmojiItem> emojiArrayAdapter = recentGrid.emojiArrayAdapter;
                Collection<EmojiItem> recentEmojis = recentGrid.recentEmojis.getRecentEmojis();
                emojiArrayAdapter.clear();
                emojiArrayAdapter.addAll(recentEmojis);
                emojiArrayAdapter.notifyDataSetChanged();
            }
        }
        // selectedCategory starts at -1, so on the first selection there is no previous tab to
        // reset, and the range check skips that case.
        if (selectedCategory >= 0 && selectedCategory < categoryButtons.length) {
            categoryButtons[selectedCategory].setSelected(false);
            categoryButtons[selectedCategory].setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        }
        // position indexes categoryButtons directly, which relies on the pager having no more
        // pages than there are buttons.
        categoryButtons[position].setSelected(true);
        categoryButtons[position].setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        selectedCategory = position;
    }

    /**
     * Required by ViewPager.OnPageChangeListener; tab state follows only completed selections, not
     * scrolling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}

/*
 * Builds the symbol panel as a pager of grids, one per symbol group, and supplies the labels for
 * the panel's tabs through TabLayoutMediator. The group list is picked once in the constructor by
 * SDK level, and every page, tab and count reads that same list by position, so a page and its tab
 * name the same group.
 */
package keyboard;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.softkeyboard.SoftKeyboard;

import java.util.List;

import app.symbols.SymbolGroup;
import catalog.SymbolCatalog;

/**
 * Pages of the keyboard's symbol panel, one grid per symbol group, in catalog order; it also names
 * the panel's tabs after the groups.
 */
public final class SymbolPagerAdapter extends RecyclerView.Adapter<SymbolPagerAdapter.PageHolder>
        implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Symbols per row in each page's grid.
     */
    public static final int COLUMNS = 6;

    public final SoftKeyboard softKeyboard;
    public final List<SymbolGroup> groups;

    public SymbolPagerAdapter(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
        // Same list as the dashboard, so a group's position here matches its id there.
        groups = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? SymbolCatalog.INSTANCE.groupsApi26 : SymbolCatalog.INSTANCE.groupsLegacy;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView page = (RecyclerView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.keyboard_symbol_page, parent, false);
        // The layout manager is set once per created page; only the adapter changes when the page
        // is rebound.
        page.setLayoutManager(new GridLayoutManager(parent.getContext(), COLUMNS));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // A fresh grid adapter per bind points a recycled page at the group now at this position.
        holder.page.setAdapter(new SymbolGridAdapter(softKeyboard, groups.get(position).getSymbols()));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position is the same index used for the page, so the label names that page's group.
        tab.setText(groups.get(position).getTitle(softKeyboard));
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final RecyclerView page;

        public PageHolder(RecyclerView page) {
            super(page);
            this.page = page;
        }
    }
}

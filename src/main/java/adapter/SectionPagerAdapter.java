/*
 * Turns a list of sections into the pages of a RecyclerView, one page per section, so the page
 * count is the list's size and a page's position indexes the list. Each bind clears the page's
 * LinearLayout and inflates a fresh row for each item. The row is filled from the item's symbol
 * group or letter style, depending on the section type, and shows the item's lock mark. Tapping a
 * row hands that row's item to the listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renveno.keyboardfonts.fonts.R;

import java.util.List;

import model.PreviewState;
import model.Section;

/** The dashboard's pages: one per section, each listing its items with their lock marks. */
public final class SectionPagerAdapter extends RecyclerView.Adapter<SectionPagerAdapter.PageHolder> {

  /** Told which listed item was tapped. */
  public interface ItemListener {
    void onItemSelected(PreviewState item);
  }

  public final FragmentActivity activity;
  public final List<Section> sections;
  public final ItemListener listener;

  public SectionPagerAdapter(FragmentActivity activity, List<Section> sections,
      ItemListener listener) {
    this.activity = activity;
    this.sections = sections;
    this.listener = listener;
  }

  @NonNull
  @Override
  public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new PageHolder(
        LayoutInflater.from(activity).inflate(R.layout.page_section, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull PageHolder holder, int position) {
    Section section = sections.get(position);
    // Holders are recycled across positions, so without this the rows of the section bound before
    // would stay above the new ones.
    holder.items.removeAllViews();
    for (PreviewState item : section.items) {
      View row = LayoutInflater.from(activity).inflate(R.layout.item_section_entry, holder.items, false);
      TextView title = row.findViewById(R.id.entryTitle);
      TextView sample = row.findViewById(R.id.entrySample);
      ImageView lock = row.findViewById(R.id.entryLock);
      // Type 1 sections list symbol groups with a title and a preview; any other type lists letter
      // styles by title only.
      if (section.sectionType == 1) {
        title.setText(item.symbols.getTitle(activity));
        sample.setText(item.symbols.getPreview());
      } else {
        title.setText(item.letterStyle.getTitle());
        sample.setVisibility(View.GONE);
      }
      // The marks are the preview's lock (unlockable with an ad) and crown icons.
      if (item.locked) {
        lock.setImageResource(item.unlockableWithAd ? R.drawable.ic_lock_outline : R.drawable.ic_crown_outline);
      } else {
        // INVISIBLE rather than GONE keeps the icon's space in the row. No reset is needed for the
        // locked case because every row is newly inflated.
        lock.setVisibility(View.INVISIBLE);
      }
      row.setOnClickListener(v -> listener.onItemSelected(item));
      holder.items.addView(row);
    }
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }

  /** A page: the list of one section's rows. */
  public static final class PageHolder extends RecyclerView.ViewHolder {
    public final LinearLayout items;

    public PageHolder(View page) {
      super(page);
      items = page.findViewById(R.id.section_items);
    }
  }
}

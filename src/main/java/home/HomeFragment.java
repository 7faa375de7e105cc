/*
 * Shows the keyboard themes as a two-column grid of swatches and turns a tap into a selection
 * event on a view model shared with the activity. onCreate fetches that model before onCreateView
 * builds the adapter, whose click listeners use it.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renveno.keyboardfonts.fonts.R;

import model.Theme;
import themes.ThemeUtils;
import viewmodel.SubscriptionViewModel;

/**
 * The home tab: one swatch per keyboard theme. Tapping swatch i posts i to
 * viewModel.themeSelection, and BottomNavActivity opens that theme's preview.
 */
public class HomeFragment extends Fragment {
  public SubscriptionViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Activity scope, so the activity gets this same instance and sees the values the swatches
    // post.
    viewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout's root is the list itself; this cast fails if fragment_home is given another root
    // view.
    RecyclerView themeList =
        (RecyclerView) inflater.inflate(R.layout.fragment_home, container, false);
    themeList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    themeList.setAdapter(new ThemeListAdapter());
    return themeList;
  }

  /** Swatches in catalog order, each showing its theme's background. */
  public final class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View swatch =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.theme_list_item, parent, false);
      return new RecyclerView.ViewHolder(swatch) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      Theme theme = ThemeUtils.themeForIndex(position);
      View swatch = holder.itemView;
      // backgroundType 0 means backgroundRes is a color resource, resolved for this context; any
      // other value uses it as a drawable.
      if (theme.backgroundType == 0) {
        swatch.setBackgroundColor(ContextCompat.getColor(swatch.getContext(), theme.backgroundRes));
      } else {
        swatch.setBackgroundResource(theme.backgroundRes);
      }
      // Set again on every bind, so a recycled swatch posts its current position, not the one it
      // was first bound to.
      swatch.setOnClickListener(v -> viewModel.themeSelection.setValue(position));
    }

    @Override
    public int getItemCount() {
      return ThemeUtils.getThemeCount();
    }
  }
}

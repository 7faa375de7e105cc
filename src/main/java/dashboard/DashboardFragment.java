/*
 * Hosts a two-tab pager of preview items. onCreate fetches the lock-status DAO and the
 * activity-scoped SubscriptionViewModel. onCreateView inflates the layout, builds the binding and
 * tab mediator, and starts BuildTabsTask on a background thread to fill sections, firstSection and
 * secondSection; AttachAdapterTask then sets the pager adapter on the main thread. The fragment
 * also observes subscription state and unlock results, and updatePage swaps an unlocked item into
 * its section. The public fields are read and written directly by those tasks and observers.
 */
package dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import views.ViewFinder;

import app.input.TabTitleBinder;

import model.PreviewState;
import model.Section;

import observers.SubscriptionObserver;

import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DashboardFragment extends Fragment implements adapter.SectionPagerAdapter.ItemListener {
    /**
     * Null before onCreateView and again after onDestroyView, so code running later on another
     * thread must allow for a null binding.
     */
    public databinding.FragmentDashboardBinding binding;
    /**
     * Null until BuildTabsTask first runs, then replaced with a new list on each rebuild.
     */
    public List<Section> sections;
    /**
     * Created in onCreateView but attached only by AttachAdapterTask, after an adapter is set.
     */
    public TabLayoutMediator tabMediator;
    public dao.ThemeLockStatusSource themeLockStatusSource;
    public viewmodel.SubscriptionViewModel viewModel;
    /**
     * Stays null until the first build attaches an adapter, and DashboardDataObserver waits for
     * that before it rebuilds.
     */
    public adapter.SectionPagerAdapter pagerAdapter;
    /**
     * Starts empty and is replaced, not filled in place, by each BuildTabsTask run.
     */
    public List<PreviewState> firstSection = new ArrayList<>();
    public List<PreviewState> secondSection = new ArrayList<>();

    /** @noinspection DataFlowIssue*/
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same provider owner as in onCreate, so this returns the same activity-scoped instance as
        // the field.
        viewmodel.SubscriptionViewModel viewModel = new ViewModelProvider(requireActivity())
                .get(viewmodel.SubscriptionViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard,container,false);

        // Binding views
        // Binding for appBarLayout
        int id = R.id.appBarLayout;
        // Each nested check reassigns id first, so the exception below names the first view that
        // was not found.
        AppBarLayout appBarLayout = ViewFinder.findChildViewById(root, id);
        if (appBarLayout != null) {

            // Binding for lockRecyclerview
            id = R.id.lockRecyclerview;
            ViewPager2 lockViewPager = ViewFinder.findChildViewById(root, id);
            if (lockViewPager != null) {

                // Binding for tab_layout
                id = R.id.tab_layout;
                TabLayout tabs = ViewFinder.findChildViewById(root, id);
                if (tabs != null) {

                    // Binding for toolbar
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewFinder.findChildViewById(root, id);
                    if (toolbar != null) {
                        // The layout's root must be a CoordinatorLayout, or this cast throws.
                        CoordinatorLayout rootView = (CoordinatorLayout) root;

                        binding = new databinding.FragmentDashboardBinding(rootView,appBarLayout, lockViewPager, tabs, toolbar);
                        // The title binder is given this fragment so it can read the current
                        // sections when naming tabs.
                        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.lockRecyclerview, new TabTitleBinder(this));

                        // Assign Adapter and Attach Mediator
                        try {

                            // Background thread for building list
                            Handler handler = new Handler(Looper.getMainLooper());
                            ExecutorService executors = Executors.newSingleThreadExecutor();
                            // BuildTabsTask reads themeLockStatusSource, so onCreate() must have set it
                            // before this point.
                            executors.execute(new BuildTabsTask(this,handler));
                            // Its thread ends once the build has run.
                            executors.shutdown();
                        } catch (Exception ignored) {
                        }

                        // Observers
                        viewModel.subscriptionState.observe(getViewLifecycleOwner(), new SubscriptionObserver(this));

                        // The observer is tied to the view lifecycle, so it stops receiving
                        // updates once the view is destroyed.
                        viewModel.unlockResult.observe(getViewLifecycleOwner(), new DashboardDataObserver(this));

                        return rootView;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; id still holds that view's
        // resource id.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Positions and section types are 1-based. For example, a page with position 3 and sectionType
     * 2 replaces index 2 of secondSection and index 1 of sections. sections must already be built,
     * because a null list throws here.
     */
    public final void updatePage(PreviewState page) {

        if(!sections.isEmpty()) {
            // A position past the end of its list makes set() throw IndexOutOfBoundsException.
            int where = page.position - 1;
            int section = page.sectionType - 1;

            if ((section) == 0) {
                // The stored page is marked unlocked and not ad-unlockable before it replaces the
                // old entry.
                page.locked = false;
                page.unlockableWithAd = false;
                firstSection.set(where, page);
                // A new Section is created around the same list so that the sections entry is
                // replaced and not only mutated.
                sections.set(0, new Section(firstSection, 1));
            }

            else if ((section) == 1) {

                // An empty second section means it has not been built yet, so there is nothing to
                // replace.
                if(secondSection.isEmpty()){
                    return;
                }

                page.locked = false;
                page.unlockableWithAd = false;
                secondSection.set(where,page);
                sections.set(1, new Section(secondSection, 2));
            }
        }
    }

    /** A tapped list item becomes the preview's item; the activity opens the preview. */
    @Override
    public void onItemSelected(PreviewState item) {
        viewModel.previewItem.setValue(item);
        viewModel.fontPreviewRequest.setValue(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView runs, because BuildTabsTask reads this source when it builds the
        // items.
        themeLockStatusSource = FontsApplication.database.lockedStatusDao();
        viewModel = new ViewModelProvider(requireActivity()).get(viewmodel.SubscriptionViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not kept alive; AttachAdapterTask's catch absorbs any
        // later access.
        binding = null;
    }
}

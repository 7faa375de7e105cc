package dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.n_2;
import androidx.lifecycle.i0;
import androidx.viewpager2.widget.ViewPager2;

import common.Statics;

import app.input.TabTitleBinder;

import model.PreviewState;
import model.Section;

import observers.SubscriptionObserver;

import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Screen with two tabs, symbols and styles, whose lists are built on a background thread and
 * refreshed when unlock results arrive.
 */
public class DashboardFragment extends n_2 implements adapter.SectionPagerAdapter.ItemListener {
    public static final int initialPosition = 0;
    public databinding.FragmentDashboardBinding binding;
    public List<Section> sections;
    public com.google.android.material.tabs.c_2 tabMediator;
    public lockstatus.LockStatusSource themeLockStatusSource;
    public viewmodel.SubscriptionViewModel viewModel;
    public adapter.SectionPagerAdapter pagerAdapter;
    public List<PreviewState> firstSection = new ArrayList<>();
    public List<PreviewState> secondSection = new ArrayList<>();

    /** @noinspection DataFlowIssue*/
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This local shadows the field of the same name. The observers below receive this
        // instance.
        viewmodel.SubscriptionViewModel viewModel = new i0(Z())
                .a(viewmodel.SubscriptionViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard,container,false);

        // Binding views
        // Binding for appBarLayout
        int id = R.id.appBarLayout;
        // id tracks the view being looked up, so the exception at the end names the first one
        // missing.
        AppBarLayout appBarLayout = (AppBarLayout) Statics.findChildView(root, id);
        if (appBarLayout != null) {

            // Binding for lockRecyclerview
            id = R.id.lockRecyclerview;
            ViewPager2 lockViewPager = (ViewPager2) Statics.findChildView(root, id);
            if (lockViewPager != null) {

                // Binding for tab_layout
                id = R.id.tab_layout;
                TabLayout tabs = (TabLayout) Statics.findChildView(root, id);
                if (tabs != null) {

                    // Binding for toolbar
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) Statics.findChildView(root, id);
                    if (toolbar != null) {
                        CoordinatorLayout rootView = (CoordinatorLayout) root;

                        binding = new databinding.FragmentDashboardBinding(rootView,appBarLayout, lockViewPager, tabs, toolbar);
                        // Created here but attached by AttachAdapterTask, once the pager has an
                        // adapter.
                        tabMediator = new com.google.android.material.tabs.c_2((TabLayout) binding.tabLayout, (ViewPager2) binding.lockRecyclerview, new TabTitleBinder(this));

                        // Assign Adapter and Attach Mediator
                        try {

                            // Background thread for building list
                            Handler handler = new Handler(Looper.getMainLooper());
                            ExecutorService executors = Executors.newSingleThreadExecutor();
                            // BuildTabsTask reads themeLockStatusSource, so I() must have set it
                            // before this point.
                            executors.execute(new BuildTabsTask(this,handler));
                        } catch (Exception ignored) {
                        }

                        // Observers
                        viewModel.subscriptionState.d(z(), new SubscriptionObserver(this));

                        // Unlock results rebuild both sections, but only once the first build has
                        // attached an adapter.
                        viewModel.unlockResult.d(z(), new DashboardDataObserver(this));

                        return rootView;
                    }
                }
            }
        }
        // Reached only when a required child view is absent.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Must be called only after BuildTabsTask has assigned sections, since it is null before that.
     * Example: position 3 with section type 2 replaces index 2 of secondSection and entry 1 of
     * sections.
     */
    public final void updatePage(PreviewState page) {

        // A position outside the section's range throws from set.
        if(!sections.isEmpty()) {
            int where = page.position - 1;
            int section = page.sectionType - 1;

            if ((section) == 0) {
                // The stored page is marked unlocked and non-premium before it replaces the old
                // entry.
                page.locked = false;
                page.premium = false;
                firstSection.set(where, page);
                sections.set(0, new Section(firstSection, 1));
            }

            else if ((section) == 1) {

                if(secondSection.isEmpty()){
                    return;
                }

                page.locked = false;
                page.premium = false;
                secondSection.set(where,page);
                sections.set(1, new Section(secondSection, 2));
            }
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        themeLockStatusSource = FontsApplication.database.lockStatusDao();
        viewModel = new i0(Z()).a(viewmodel.SubscriptionViewModel.class);
    }

    @Override
    public void L() {
        // Background tasks reaching binding after this see null. AttachAdapterTask swallows the
        // resulting exception.
        U = true;
        binding = null;
    }
}

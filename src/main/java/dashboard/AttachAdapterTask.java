package dashboard;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

/**
 * Posted to the main looper by BuildTabsTask, so views are touched only on the main thread. Each
 * run swaps in a fresh adapter built from the current sections.
 */
public final class AttachAdapterTask implements Runnable {
    public final DashboardFragment fragment;
    public AttachAdapterTask(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DashboardFragment fragment = this.fragment;
        int i2 = DashboardFragment.initialPosition;
        Objects.requireNonNull(fragment);
        // Catches everything, including a null binding once onDestroyView() has cleared it after the view is
        // gone.
        try {
            fragment.pagerAdapter = new adapter.SectionPagerAdapter(fragment.requireActivity(), fragment.sections, fragment);
            if (((ViewPager2) fragment.binding.lockRecyclerview).getAdapter() != null) {
                ((ViewPager2) fragment.binding.lockRecyclerview).setAdapter(null);
            }
            ((ViewPager2) fragment.binding.lockRecyclerview).setAdapter(fragment.pagerAdapter);
            TabLayoutMediator mediator = fragment.tabMediator;
            // The mediator follows only the adapter it was attached with, so it is attached
            // again to the new one.
            if (mediator.isAttached()) {
                mediator.detach();
            }
            mediator.attach();
        } catch (Exception ignored) {
        }
    }
}

package dashboard;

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
        Objects.requireNonNull(fragment);
        // Catches everything, including a null binding once onDestroyView() has cleared it after the view is
        // gone.
        try {
            fragment.pagerAdapter = new adapter.SectionPagerAdapter(fragment.requireActivity(), fragment.sections, fragment);
            if (fragment.binding.lockRecyclerview.getAdapter() != null) {
                fragment.binding.lockRecyclerview.setAdapter(null);
            }
            fragment.binding.lockRecyclerview.setAdapter(fragment.pagerAdapter);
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

/*
 * Click listener that posts the fragment's selectedIndex to the view model's purchaseRequest,
 * silently discarding any exception raised while doing so.
 */
package app.premium;

import android.view.View;

public final class SubscribeClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;

    public @Override void onClick (View v) {
        try {
                fragment.viewModel.purchaseRequest.postValue ( fragment.selectedIndex
                ) ;


        } catch (Exception ignored) {

        }


    }

    public SubscribeClickListener (final PremiumFragment fragment) {
        super () ;
            this.fragment = fragment;

    }
}

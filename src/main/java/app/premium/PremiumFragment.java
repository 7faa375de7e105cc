/*
 * Shows the subscription offer as a full-screen dialog in which the user picks the annual or
 * monthly plan and starts a purchase. onCreate obtains the activity-scoped SubscriptionViewModel,
 * which onCreateView later needs for its observers. onCreateView collects every required child
 * into a FragmentPremiumBinding, wires the close, plan and subscribe listeners, and observes
 * subscription state and prices. The plan listeners call selectPlan, which records selectedIndex
 * for SubscribeClickListener and keeps one plan view selected and the other not.
 */
package app.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;

import com.bumptech.glide.Glide;
import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.extraviews.SubscriptionView;
import com.google.android.material.button.MaterialButton;

import databinding.FragmentPremiumBinding;
import observer.SubscriptionStateObserver;
import viewmodel.SubscriptionViewModel;

public class PremiumFragment extends DialogFragment {
    public FragmentPremiumBinding binding;
    public SubscriptionViewModel viewModel ;
    /**
     * Plan index last chosen through selectPlan; SubscribeClickListener posts this value as the
     * purchase request.
     */
    public int selectedIndex;
    /**
     * Starts at 9, which matches neither ANNUAL_PLAN nor MONTHLY_PLAN, so selectPlan enables the
     * subscribe button for either plan until this field changes.
     */
    public int lastSelectedPlan = 9;
    public static final int
            ANNUAL_PLAN = 0,
            MONTHLY_PLAN = 1;
    public static final int DEFAULT_PLAN = ANNUAL_PLAN ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium, container, false);
        // id tracks the view being looked up, so a missing one can be reported
        int id = R.id.annual;
        SubscriptionView annual = ViewFinder.findChildViewById(view, R.id.annual);
        if (annual != null) {
            id = R.id.closeButton;
            MaterialButton closeButton = ViewFinder.findChildViewById(view, R.id.closeButton);
            if (closeButton != null) {
                id = R.id.headerImage;
                ImageView headerImage = ViewFinder.findChildViewById(view, R.id.headerImage);
                if (headerImage != null) {
                    id = R.id.heading;
                    TextView heading = ViewFinder.findChildViewById(view, R.id.heading);
                    if (heading != null) {
                        id = R.id.infotext;
                        TextView infotext = ViewFinder.findChildViewById(view, R.id.infotext);
                        if (infotext != null) {
                            id = R.id.monthly;
                            SubscriptionView monthly = ViewFinder.findChildViewById(view, R.id.monthly);
                            if (monthly != null) {
                                id = R.id.subscribe_button;
                                AppCompatButton subscribeButton = ViewFinder.findChildViewById(view, R.id.subscribe_button);
                                if (subscribeButton != null) {
                                    id = R.id.subscription_status_info;
                                    TextView statusInfo = ViewFinder.findChildViewById(view, R.id.subscription_status_info);
                                    if (statusInfo != null) {
                                        id = R.id.text_1;
                                        AppCompatTextView text1 = ViewFinder.findChildViewById(view, R.id.text_1);
                                        if (text1 != null) {
                                            id = R.id.the_dummy_view;
                                            View dummyView = ViewFinder.findChildViewById(view, R.id.the_dummy_view);
                                            if (dummyView != null) {
                                                // Reached only when all ten children were found; the
                                                // inflated root itself is cast to ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                binding = new FragmentPremiumBinding(root, annual, closeButton, headerImage,
                                                        heading, infotext, monthly, subscribeButton, statusInfo, text1,
                                                        dummyView);
                                                closeButton.setOnClickListener(new CloseClickListener(this));
                                                // selectPlan dereferences binding, so it must run
                                                // after binding is assigned. With lastSelectedPlan
                                                // still 9, it selects the annual view, enables
                                                // subscribe and hides the status text.
                                                selectPlan(DEFAULT_PLAN);
                                                binding.annual.setTopTextBackground(R.drawable.round_corner_background);
                                                // These fixed resource strings stay on the annual
                                                // view until the prices observer replaces its price
                                                // text; the monthly view gets no price until then.
                                                binding.annual.setOfferText(requireActivity().getString(R.string.percent_off));
                                                binding.annual.setTimeText(requireActivity().getString(R.string.annual));
                                                binding.annual.setPriceText(requireActivity().getString(R.string.sixteen_per_year));
                                                binding.monthly.setOnClickListener(new MonthlyClickListener(this));
                                                binding.monthly.setTimeText(requireActivity().getString(R.string.monthly));
                                                binding.annual.setOnClickListener(new AnnualClickListener(this));
                                                binding.subscribeButton.setOnClickListener(new SubscribeClickListener(this));
                                                FragmentActivity activity = requireActivity();
                                                Glide.with(activity).load(R.drawable.header_12).centerCrop()
                                                        .into(binding.headerImage);
                                                // Both observers are bound to the view lifecycle and
                                                // stop with the view. viewModel must already be set
                                                // by onCreate, or this line throws
                                                // NullPointerException.
                                                viewModel.subscriptionState.observe(getViewLifecycleOwner(), new SubscriptionStateObserver(this));
                                                viewModel.prices.observe(getViewLifecycleOwner(), new PriceUpdateListener(this));
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that returned null. For example, if the heading is absent, id
        // is R.id.heading and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


     @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the views are not kept after destruction; any later selectPlan call
        // would then throw NullPointerException.
        binding = null;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogFragmentTheme);
        // Using the activity as owner gives every fragment that asks the same way the same
        // instance, so purchase requests and prices are shared through it.
        viewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }




    /**
     * Any planType other than ANNUAL_PLAN is treated as monthly, and setSelection is called only
     * when a view's state must change. If lastSelectedPlan is 0, choosing annual disables
     * subscribe and shows the status text, while choosing monthly enables subscribe and hides it.
     */
    public final void selectPlan(int planType){
        selectedIndex= planType ;
        if (planType == ANNUAL_PLAN) {
            if (!binding.annual.getSelectionStatus()) { binding.annual.setSelection(true) ; }
            if  (binding.monthly.getSelectionStatus()) { binding.monthly.setSelection(false) ; }
        }
        else {
            if (!binding.monthly.getSelectionStatus())  { binding.monthly.setSelection(true) ; }
            if  (binding.annual.getSelectionStatus()) { binding.annual.setSelection(false) ; }
        }
        binding.subscribeButton.setEnabled(lastSelectedPlan != planType
        ) ;
        binding.subscriptionStatusInfo.setVisibility(lastSelectedPlan != planType
                ? View.INVISIBLE : View.VISIBLE) ;
    }







}

/*
 * Hosts the app's bottom-navigation screen: onCreate binds the inflated layout, hooks billing and
 * the subscription view model together, starts ads setup, adds the home fragment and registers
 * every observer. Theme and font preview requests open their dialog at once for plus users;
 * otherwise, when an interstitial is loaded, the ad object is called and the request is parked in
 * pendingThemeId until onResume opens it. adLoadCallback stores each loaded ad and hands it an
 * AdDismissCallback, which clears the ad, unlocks any pending item and loads the next one. A
 * visibility flag in PreferenceStore is true from create or resume until stop.
 */
package com.renveno.keyboardfonts.fonts.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.PlusState;

import views.ViewFinder;

import com.renveno.keyboardfonts.fonts.Application.FontsApplication;
import com.renveno.keyboardfonts.fonts.R;
import com.renveno.keyboardfonts.fonts.iap.BillingClientLifecycle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dao.ThemeLockStatusSource;

import databinding.ActivityBottomNavBinding;

import home.HomeFragment;

import j6.m_2;

import java.util.Objects;

import l5.j_2;

import listeners.AdsInitializationListener;
import listeners.DialogClickListener;
import listeners.NavItemSelectedListener;
import listeners.PlusButtonClickListener;
import listeners.PreviewStateObserver;
import listeners.PurchaseStatusObserver;

import model.PreviewState;

import prefs.PreferenceStore;

import app.themepreview.FontPreviewFragment;
import app.themepreview.ThemePreviewFragment;

import r5.j2_2;
import r5.k2_2;
import r5.m2_2;
import r5.n2_2;

import r6.c80;
import r6.dq;
import r6.j50;
import r6.nr;
import r6.oz;
import r6.t70;
import r6.wp;

import selection.SelectionEvent;

import viewmodel.SubscriptionViewModel;

public class BottomNavActivity extends AppCompatActivity {

  /**
   * Starts as the home fragment in onCreate.
   */
  public Fragment activeFragment;
  public Fragment homeFragment;
  public Fragment dashboardFragment;
  /**
   * Cleared in onDestroy together with homeFragment and dashboardFragment.
   */
  public Fragment settingsFragment;

  /**
   * Set by adLoadCallback on a successful load and cleared on load error, on dismissal through
   * AdDismissCallback and in onDestroy; while null, preview requests open their dialog directly.
   */
  public b6.a_2 interstitialAd;

  /**
   * Obtained when the activity object is constructed, before onCreate runs; onCreate uses it to
   * add the home fragment.
   */
  public FragmentManager fragmentManager = getSupportFragmentManager();

  /**
   * Filled in onCreate from the application database's lockedStatusDao.
   */
  public ThemeLockStatusSource repository;
  public boolean pendingInit = true;
  public boolean enabled = true;

  public ActivityBottomNavBinding binding;

  public BillingClientLifecycle billing;

  public SubscriptionViewModel viewModel;
  /**
   * -1 means nothing is waiting, -100 means a font preview is waiting, and any other value is a
   * theme id whose dialog onResume will open.
   */
  public int pendingThemeId = -1;

  /**
   * Passing true always shows the bar, but passing false toggles it: a bar that is VISIBLE or
   * INVISIBLE becomes GONE, while a bar already GONE becomes VISIBLE again.
   */
  public final void setAppBarVisible(boolean visible) {
    int visibility;

    if (!visible) {
      if (binding.actionBar.getVisibility() != View.GONE) {
        visibility = View.GONE;
      } else {
        visibility = View.VISIBLE;
      }
    } else {
      visibility = View.VISIBLE;
    }

    binding.actionBar.setVisibility(visibility);
  }

  /**
   * A load failure leaves no ad in place, so later preview requests skip the ad path and open at
   * once.
   */
  public u5.b_2 adLoadCallback =
      new u5.b_2() {
        @Override
        public void h(j_2 error) {
          interstitialAd = null;
        }

        @Override
        public void l(Object ad) {
          b6.a_2 interstitialAdInstance = (b6.a_2) ad;
          // A load that finishes after the activity is destroyed is dropped, so no ad or dismissal
          // callback outlives it.
          if (!isDestroyed()) {
            interstitialAd = interstitialAdInstance;

            // The callback holds this activity so that, on dismissal, it can clear interstitialAd,
            // unlock through unlockRequestObserver and call loadInterstitialAd again.
            interstitialAdInstance.a(new AdDismissCallback(BottomNavActivity.this));
          }
        }
      };

  /**
   * Kept as a field because AdDismissCallback reads it and casts it to PreviewStateObserver, which
   * relies on this initializer.
   */
  public final Observer<PreviewState> unlockRequestObserver = new PreviewStateObserver(this);

  /**
   * Uses a request built from a default builder and the shared adLoadCallback; the result arrives
   * asynchronously through that callback, never as a return value.
   */
  public final void loadInterstitialAd() {
    l5.e_2.a_2 adRequestBuilder = new l5.e_2.a_2();
    l5.e_2 adRequest = new l5.e_2(adRequestBuilder);
    u5.b_2 callback = adLoadCallback;
    m_2.i(callback, "LoadCallback cannot be null.");
    m_2.d("#008 Must be called on the main UI thread.");
    dq.c(this);
    // Loads on a background thread when the SDK flags allow it, otherwise on the UI thread
    if ((Boolean) nr.i.e()) {
      wp flag = dq.E7;
      if ((Boolean) r5.n_2.d.c.a(flag)) {
        // The return stops the same request from also being started on the UI thread below.
        t70.b.execute(
            new b6.b_2(this, "ca-app-pub-0000000000000000/0000000000", adRequest, callback, 0));
        return;
      }
    }
    c80.b("Loading on UI thread");
    new j50(this, "ca-app-pub-0000000000000000/0000000000").c(adRequest.a, callback);
  }

  /**
   * The id travels in the fragment's arguments under "theme_id"; the "xx" tag is also used for the
   * font preview dialog.
   */
  public final void showThemeDialog(int themeId) {
    Bundle bundle = new Bundle();
    bundle.putInt("theme_id", themeId);

    final ThemePreviewFragment themePreviewFragment = new ThemePreviewFragment();
    themePreviewFragment.setArguments(bundle);

    themePreviewFragment.show(getSupportFragmentManager(), "xx");
  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View view = getLayoutInflater().inflate(R.layout.activity_bottom_nav, null, false);
    // Each required view is looked up in turn; the first missing one is reported below
    int missingId = R.id.action_bar;
    AppBarLayout actionBar = ViewFinder.findChildViewById(view, R.id.action_bar);
    if (actionBar != null) {
      missingId = R.id.app_icon;
      ImageView appIcon = ViewFinder.findChildViewById(view, R.id.app_icon);
      if (appIcon != null) {
        // The root view itself is the ConstraintLayout, and it fills both the root slot and a
        // second slot of the binding.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        missingId = R.id.desc_text;
        TextView descText = ViewFinder.findChildViewById(view, R.id.desc_text);
        if (descText != null) {
          missingId = R.id.getPlusButton;
          MaterialButton getPlusButton = ViewFinder.findChildViewById(view, R.id.getPlusButton);
          if (getPlusButton != null) {
            missingId = R.id.nav_host_container;
            FragmentContainerView navHostContainer =
                ViewFinder.findChildViewById(view, R.id.nav_host_container);
            if (navHostContainer != null) {
              missingId = R.id.nav_view;
              BottomNavigationView navView = ViewFinder.findChildViewById(view, R.id.nav_view);
              if (navView != null) {
                missingId = R.id.premium_backgroun_view;
                View premiumBackgroundView = ViewFinder.findChildViewById(view, R.id.premium_backgroun_view);
                if (premiumBackgroundView != null) {
                  missingId = R.id.premium_group;
                  Group premiumGroup = ViewFinder.findChildViewById(view, R.id.premium_group);
                  if (premiumGroup != null) {
                    missingId = R.id.title_text;
                    TextView titleText = ViewFinder.findChildViewById(view, R.id.title_text);
                    if (titleText != null) {
                      missingId = R.id.topAppBar;
                      MaterialToolbar topAppBar = ViewFinder.findChildViewById(view, R.id.topAppBar);
                      if (topAppBar != null) {
                        binding =
                            new ActivityBottomNavBinding(
                                rootLayout,
                                actionBar,
                                appIcon,
                                rootLayout,
                                descText,
                                getPlusButton,
                                navHostContainer,
                                navView,
                                premiumBackgroundView,
                                premiumGroup,
                                titleText,
                                topAppBar);
                        // The content view is set before billing, ads or fragments are wired, so
                        // the nav host container exists when the home fragment is added.
                        setContentView(rootLayout);

                        billing = ((FontsApplication) getApplication()).getBillingClientLifecycle();
                        // Registers billing as an observer of this activity's lifecycle.
                        getLifecycle().addObserver(billing);

                        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);

                        // Set when the activity is created or resumed, and cleared in onStop.
                        PreferenceStore.putBoolean("activity_visibility_controller", true);
                        // Shows or hides the premium views according to PlusState at creation
                        // time.
                        binding.premiumGroup.setVisibility(PlusState.premiumViewsVisibility());

                        AdsInitializationListener initializationListener =
                            new AdsInitializationListener(this);

                        // Initializes the ads SDK once; later listeners are queued or notified
                        // directly
                        n2_2 adsSettings = n2_2.c();
                        // Under this lock, if d is already set the listener is only added to the
                        // list; else if e is set the listener is called straight away; otherwise d
                        // is set before any work starts, so a concurrent or later call takes the
                        // first branch.
                        synchronized (adsSettings.b) {
                          // Breaking out of this labeled block skips the calling-thread fallback
                          // once work is handed to the background executor.
                          initialize:
                          {
                            if (adsSettings.d) {
                              n2_2.c().a.add(initializationListener);
                            } else if (adsSettings.e) {
                              initializationListener.a(adsSettings.b());
                            } else {
                              adsSettings.d = true;
                              n2_2.c().a.add(initializationListener);
                              try {
                                if (false) {
                                  throw (RemoteException) null;
                                }
                                adsSettings.f(this);
                                adsSettings.c.w1(new m2_2(adsSettings));
                                adsSettings.c.N0(new oz());
                                Objects.requireNonNull(adsSettings.f);
                                Objects.requireNonNull(adsSettings.f);
                              } catch (RemoteException e) {
                                // A failure here is only logged, and setup continues with the
                                // thread choice below.
                                c80.h("MobileAdsSettingManager initialization failed", e);
                              }
                              // Picks one of three paths by flag: executor t70.a, executor t70.b,
                              // or the calling thread when the flags do not allow either.
                              dq.c(this);
                              if ((Boolean) nr.a.e()) {
                                wp flag = dq.D7;
                                if ((Boolean) r5.n_2.d.c.a(flag)) {
                                  c80.b("Initializing on bg thread");
                                  t70.a.execute(
                                      new j2_2(adsSettings, this, initializationListener));
                                  break initialize;
                                }
                              }
                              if ((Boolean) nr.b.e()) {
                                wp flag = dq.D7;
                                if ((Boolean) r5.n_2.d.c.a(flag)) {
                                  t70.b.execute(
                                      new k2_2(adsSettings, this, initializationListener));
                                } else {
                                  c80.b("Initializing on calling thread");
                                  adsSettings.e(this, null, initializationListener);
                                }
                              } else {
                                c80.b("Initializing on calling thread");
                                adsSettings.e(this, null, initializationListener);
                              }
                            }
                          }
                        }

                        // Taken from the database that FontsApplication holds statically.
                        repository = FontsApplication.database.lockedStatusDao();

                        homeFragment = new HomeFragment();

                        activeFragment = homeFragment;

                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Added under the tag "1" into the nav host container.
                        transaction.add(R.id.nav_host_container, homeFragment, "1");
                        transaction.commit();

                        // The listener receives the activity so it can reach the fragment fields.
                        binding.navView.setOnItemSelectedListener(new NavItemSelectedListener(this));

                        binding.getPlusButton.setOnClickListener(
                            new PlusButtonClickListener(this));

                        // Observes with the same instance that AdDismissCallback later casts.
                        viewModel.unlockRequests.observe(this, unlockRequestObserver);
                        viewModel.purchaseStatus.observe(this, new PurchaseStatusObserver(this));

                        // Prices flow from billing into the view model, and purchase requests
                        // flow back the other way.
                        billing
                            .skuPrices
                            .observe(
                                this,
                                prices -> {
                                  viewModel.prices.setValue(prices);
                                });

                        viewModel
                            .purchaseRequest
                            .observe(
                                this,
                                value -> {
                                  // Each value from the view model starts a billing flow with this
                                  // activity and a SelectionEvent built from true and that value.
                                  billing.launchBillingFlow(
                                      this, new SelectionEvent(true, value));
                                });

                        billing
                            .purchaseStatus
                            .observe(
                                this,
                                status -> {
                                  // The view model is updated first so its own observers see the
                                  // new status before any dialog appears.
                                  viewModel.purchaseStatus.setValue(status);
                                  // Only when the entry at index 1 equals 1 is the premium_enabled
                                  // dialog inflated and shown; its button gets a listener that
                                  // holds the dialog.
                                  if (status.get(1) == 1) {
                                    final Activity context = this;

                                    final ContextThemeWrapper contextThemeWrapper =
                                        new ContextThemeWrapper(context, R.style.Theme_Aospkeyboard);
                                    final MaterialAlertDialogBuilder alertDialog =
                                        new MaterialAlertDialogBuilder(contextThemeWrapper);
                                    View layoutView =
                                        context
                                            .getLayoutInflater()
                                            .inflate(R.layout.premium_enabled, null);
                                    alertDialog.setView(layoutView);

                                    Dialog dialog = alertDialog.create();
                                    dialog.show();

                                    layoutView
                                        .findViewById(R.id.button)
                                        .setOnClickListener(new DialogClickListener(dialog));
                                  }
                                });

                        viewModel
                            .themeSelection
                            .observe(
                                this,
                                themeId -> {
                                  // For non-plus users with a loaded ad, the ad object is called
                                  // first and the theme id is stored, so onResume opens the dialog
                                  // afterwards.
                                  if (!PreferenceStore.getBoolean("is_plus_enabled")) {
                                    if (interstitialAd != null) {
                                      interstitialAd.d(this);
                                      pendingThemeId = themeId;
                                    } else {
                                      // With no ad loaded there is nothing to wait for, so the
                                      // dialog opens at once.
                                      showThemeDialog(themeId);
                                    }

                                    // Returning here keeps the non-plus path from also reaching
                                    // the direct call below.
                                    return;
                                  }

                                  showThemeDialog(themeId);
                                });

                        viewModel
                            .fontPreviewRequest
                            .observe(
                                this,
                                request -> {
                                  if (!PreferenceStore.getBoolean("is_plus_enabled")) {
                                    if (interstitialAd != null) {
                                      interstitialAd.d(this);
                                      // -100 marks a font preview rather than a theme, so onResume
                                      // knows which dialog to open.
                                      pendingThemeId = -100;
                                    } else {
                                      final FontPreviewFragment dialogFragment =
                                          new FontPreviewFragment();
                                      dialogFragment.show(getSupportFragmentManager(), "xx");
                                    }
                                    return;
                                  }

                                  final FontPreviewFragment dialogFragment =
                                      new FontPreviewFragment();
                                  dialogFragment.show(getSupportFragmentManager(), "xx");
                                });
                        // Normal end of onCreate once every view was found; falling past the
                        // nested checks leads to the exception below.
                        return;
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
    // missingId holds the id of the last lookup tried, which is the first that returned null; for
    // example, if nav_view is absent the message names nav_view's resource.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Visible again after onStop cleared it.
    PreferenceStore.putBoolean("activity_visibility_controller", true);

    // For example, a stored id of 5 opens the theme dialog for 5, while -100 opens a font preview
    // instead.
    if (pendingThemeId != -1) {
      if (pendingThemeId == -100) {
        final FontPreviewFragment dialogFragment = new FontPreviewFragment();
        dialogFragment.show(getSupportFragmentManager(), "xx");
      } else {
        showThemeDialog(pendingThemeId);
      }
      // Reset so a later resume does not open the same dialog again.
      pendingThemeId = -1;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Drops the fragment references when the activity is destroyed.
    homeFragment = null;
    dashboardFragment = null;
    settingsFragment = null;

    if (interstitialAd != null) {
      interstitialAd = null;
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    // Clears the flag that onCreate and onResume set, so it is true only between resume and stop.
    PreferenceStore.putBoolean("activity_visibility_controller", false);
  }
}

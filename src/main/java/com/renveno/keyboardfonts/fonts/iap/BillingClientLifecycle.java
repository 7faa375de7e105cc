/*
 * Connects the app to the billing service, loads the two subscription products and any existing
 * purchases, launches purchase or upgrade flows, and publishes results through LiveData. A
 * lifecycle owner drives it. onCreate builds a fresh BillingClientImpl and binds the service. A
 * successful setup callback runs queryPurchases and then querySkuDetails, and their responses fill
 * purchaseState, purchaseToken, currentSku, productDetailsList, skuPrices and skuDetailsMap.
 * launchBillingFlow reads that shared state and only logs until both products are loaded and
 * purchases have been queried, while onPurchasesUpdated verifies, acknowledges and reports new
 * purchases, and onDestroy tears the connection down so the next onCreate can start again.
 */
package com.renveno.keyboardfonts.fonts.iap;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import billing.AcknowledgePurchaseCallable;
import billing.AcknowledgePurchaseParams;
import billing.AcknowledgeTimeoutTask;
import billing.BillingBroadcastManager;
import billing.BillingClientImpl;
import billing.BillingClientStateListener;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.LaunchBillingCallable;
import billing.LaunchBillingSimpleCallable;
import billing.ProductDetails;
import billing.ProductDetailsResponseListener;
import billing.ProductDetailsTimeoutTask;
import billing.PurchasesResponseListener;
import billing.PurchasesUpdatedListener;
import billing.PurchasesUpdatedReceiver;
import billing.QueryProductDetailsCallable;
import billing.QueryProductDetailsParams;
import billing.QueryPurchasesCallable;
import billing.QueryPurchasesTimeoutTask;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import events.AcknowledgeListener;
import events.SingleLiveEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;

import playbilling.ArrayReadOnlyList;
import playbilling.BillingUtils;
import playbilling.ReadOnlyList;
import playbilling.ReadOnlyListIterator;

import security.SignatureVerifier;

import selection.SelectionEvent;

public class BillingClientLifecycle implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener,
	PurchasesResponseListener, ProductDetailsResponseListener {

	/**
	 * Holds the single shared instance. It is volatile so the double-checked locking in
	 * getInstance sees a fully built object from any thread.
	 */
	public static volatile  BillingClientLifecycle instance;

	/**
	 * Double-checked locking: only the first call constructs the object. Later calls return that
	 * instance and ignore their app argument.
	 */
	public static BillingClientLifecycle getInstance(Application app) {
		if (instance == null) {
			synchronized (BillingClientLifecycle.class) {
				if (instance == null) {
					instance = new BillingClientLifecycle(app);
				}
			}
		}
		return instance;
	}

	/**
	 * Plan position last chosen in launchBillingFlow, sent as the first element of purchaseStatus
	 * for an acknowledged purchase. The starting value 9 is the same value processPurchases posts
	 * when the owned product matches neither id in skuIds.
	 */
	public int selectedIndex = 9;

	/**
	 * The order is a contract. Index 0 and 1 are the plan positions used by querySkuDetails, by
	 * the sort in onProductDetailsResponse, by the price list and by launchBillingFlow's
	 * productDetailsList.get(selection.position).
	 */
	public static final List<String> skuIds = Collections.unmodifiableList(new ArrayList<String>() {
		{
			add("fonts_plus_ext");
			add("fonts_plus_monthly");
		}
	});

	/**
	 * Base64 key passed to SignatureVerifier.verifyPurchase, both in onPurchasesUpdated and in
	 * hasValidSignature, to check each purchase's signature.
	 */
	private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3DXunDMkJMy7Jvm/W7klvBMhnbLSJKioFU3X7iqfWv14BmYe2FPB608fEN7DCOPpPPtD+ZOO5weEldQ03AgCrDwuDhkC5cVaivqbkfWgYRPvMODD4M/SF3pGlnjYISow96/DLC3XYJP2+uwCKyBlbebGLTRXYdzgdtHmSW6kRxZkW1DTC4fK/7qtmhvt+ztKFvtWz7LlZMI6/xklbjYRTgthVHTl3sSaUiqmFPIeuV/d0CyWnpaaGQbjtguZuo8pAMnXfxiE24vRnmViq6ODwMsE6TBrfhCS3lCOGlVjnKzUZXe9qa66SWo4y3g+FILTqc26zb2fsMWOD0+By5bL4wIDAQAB";

	public Application application;
	/**
	 * Each value is a two-element list. The first element is a plan position (0, 1 or 9). The
	 * second is 1 when onPurchasesUpdated sees an acknowledged purchase and 0 when it comes from
	 * processPurchases.
	 */
	public MutableLiveData<List<Integer>> purchaseStatus = new MutableLiveData<>();

	/**
	 * Maps product id to its details. It is replaced as a whole on each successful details
	 * response.
	 */
	public MutableLiveData<Map<String, ProductDetails>> skuDetailsMap = new MutableLiveData<>();

	/**
	 * Formatted prices in skuIds order, one per returned product. Each is taken from the first
	 * pricing phase of the first subscription offer.
	 */
	public MutableLiveData<List<String>> skuPrices = new MutableLiveData<>();

	/**
	 * Sorted into skuIds order by onProductDetailsResponse. launchBillingFlow requires exactly two
	 * entries before it indexes this list by selection position.
	 */
	public List<ProductDetails> productDetailsList = new ArrayList<>();
	/**
	 * Stays null until onCreate runs and is replaced on every onCreate. Every method casts it to
	 * BillingClientImpl, so any other implementation would fail those casts.
	 */
	public b_2 billingClient;
	// 0 = purchases not queried yet
	// 1 = purchased
	// 2 = no purchase found
	public int purchaseState = 0;
	/**
	 * Token of the first signed purchase found by processPurchases. launchBillingFlow only takes
	 * the upgrade path while it is non-empty, and passes it as the old purchase token.
	 */
	public String purchaseToken = "";
	/**
	 * Product id of the first signed purchase. launchBillingFlow compares it with the selected
	 * product to choose between an upgrade and a normal purchase.
	 */
	public String currentSku = "";
	/**
	 * Receives acknowledgement results for unacknowledged purchases handled in onPurchasesUpdated.
	 */
	public AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this);

	/**
	 * onStart, onResume, onPause and onStop only delegate to the interface defaults. All
	 * connection work happens in onCreate and onDestroy.
	 */
	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onStart(owner);
	}

	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onResume(owner);
	}

	@Override
	public void onPause(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onPause(owner);
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		DefaultLifecycleObserver.super.onStop(owner);
	}

	/**
	 * Teardown runs only when billingClient.i() is true; otherwise the client is left untouched.
	 * The steps run in order: unregister the broadcast receiver, detach the connection, unbind,
	 * drop the service and stop the executor.
	 */
	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		Log.d("BillingLifecycle", "ON_DESTROY");
		if (billingClient.i()) {
			Log.d("BillingLifecycle", "BillingClient can only be used once -- closing connection");
			// BillingClient can only be used once.
			// After closing the connection, a new BillingClient is created in onCreate().
			BillingClientImpl client = (BillingClientImpl) billingClient;
			Objects.requireNonNull(client);
			try {
				client.broadcastManager.unregister();
				if (client.serviceConnection != null) {
					BillingServiceConnection connection = client.serviceConnection;
					// Both writes happen while holding connection.lock: the listener reference is
					// cleared and the connection is flagged ended.
					synchronized (connection.lock) {
						connection.stateListener = null;
						connection.ended = true;
					}
				}
				// Unbinds only when both a connection and a service exist. Nulling the field
				// afterwards keeps this block from unbinding the same connection twice.
				if (client.serviceConnection != null && client.service != null) {
					BillingUtils.logVerbose("BillingClient", "Unbinding from service.");
					client.applicationContext.unbindService(client.serviceConnection);
					client.serviceConnection = null;
				}
				client.service = null;
				// shutdownNow interrupts running work and discards queued tasks, and the field is
				// cleared so the executor is not reused.
				ExecutorService executor = client.executor;
				if (executor != null) {
					executor.shutdownNow();
					client.executor = null;
				}
			} catch (Exception e) {
				BillingUtils.logWarnWithError("BillingClient", "There was an exception while ending connection!", e);
			} finally {
				// Runs even when a step above threw, so the client always ends in state 3, which
				// the setup branches in onCreate treat as closed.
				client.connectionState = 3;
			}
		}
	}

	@Override
	public void onCreate(@NonNull LifecycleOwner owner) {
		Log.d("BillingLifecycle", "ON_CREATE");
		// Create a new BillingClient in onCreate().
		// Since the BillingClient can only be used once, we need to create a new instance
		// after ending the previous connection to the Google Play Store in onDestroy().
		Application context = application;
		// An application is required, because the new client binds the service and registers
		// receivers through it.
		if (context == null) {
			throw new IllegalArgumentException("Please provide a valid Context.");
		}
		// A new client is built on every call. The connection steps below run only when its i()
		// check is false.
		if (!(billingClient = new BillingClientImpl(true, context, this)).i()) {
			Log.d("BillingLifecycle", "BillingClient: Start connection...");
			BillingClientImpl client = (BillingClientImpl) billingClient;
			BillingResult setupResult;
			// The branches are checked in order: already valid, state 1 (connecting), state 3
			// (closed), and otherwise a fresh start.
			if (client.i()) {
				BillingUtils.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
				setupResult = BillingResults.OK;
			} else if (client.connectionState == 1) {
				BillingUtils.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
				setupResult = BillingResults.CONNECTION_IN_PROGRESS;
			} else if (client.connectionState == 3) {
				BillingUtils.logWarn("BillingClient",
					"Client was already closed and can't be reused. Please create another instance.");
				setupResult = BillingResults.SERVICE_DISCONNECTED;
			} else {
				// State 1 is set first, so a repeated start on this same client takes the
				// in-progress branch instead of binding twice.
				client.connectionState = 1;
				BillingBroadcastManager broadcastManager = client.broadcastManager;
				Objects.requireNonNull(broadcastManager);
				IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
				filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
				PurchasesUpdatedReceiver receiver = broadcastManager.receiver;
				Context receiverContext = broadcastManager.context;
				// The registered flag keeps the purchases receiver from being registered a second
				// time. The Play Store, another app, sends these actions, so the receiver is exported
				// (a flag API 34+ requires).
				if (!receiver.registered) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						receiverContext.registerReceiver(receiver.manager.receiver, filter, Context.RECEIVER_EXPORTED);
					} else {
						receiverContext.registerReceiver(receiver.manager.receiver, filter);
					}
					receiver.registered = true;
				}
				BillingUtils.logVerbose("BillingClient", "Starting in-app billing setup.");
				client.serviceConnection = new BillingServiceConnection(client, this);
				// Looks up the bind action restricted to the com.android.vending package. Only the
				// first resolved service is used.
				Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
				intent.setPackage("com.android.vending");
				List<ResolveInfo> services = client.applicationContext.getPackageManager().queryIntentServices(intent, 0);
				if (services != null && !services.isEmpty()) {
					ServiceInfo serviceInfo = services.get(0).serviceInfo;
					if (serviceInfo != null) {
						String packageName = serviceInfo.packageName;
						String className = serviceInfo.name;
						String failureMessage;
						// The resolved service must belong to the expected package and have a
						// class name before an explicit component intent is built from it.
						if ("com.android.vending".equals(packageName) && className != null) {
							ComponentName component = new ComponentName(packageName, className);
							Intent bindIntent = new Intent(intent);
							bindIntent.setComponent(component);
							bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
							// On a successful bind the method returns without reporting setup here.
							if (client.applicationContext.bindService(bindIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
								BillingUtils.logVerbose("BillingClient", "Service was bonded successfully.");
								return;
							}
							failureMessage = "Connection to Billing service is blocked.";
						} else {
							failureMessage = "The device doesn't have valid Play Store.";
						}
						BillingUtils.logWarn("BillingClient", failureMessage);
					}
				}
				// Every failure path ends here and resets the client to state 0: no resolved
				// service, a null serviceInfo, a wrong package, or a refused bind. Each one
				// reports BILLING_UNAVAILABLE.
				client.connectionState = 0;
				BillingUtils.logVerbose("BillingClient", "Billing service unavailable on device.");
				setupResult = BillingResults.BILLING_UNAVAILABLE;
			}
			// Reached for every outcome except a successful bind. In that case the connection
			// object, created with this as its listener, is what remains to finish setup.
			onBillingSetupFinished(setupResult);
		}
	}

	/**
	 * selectedIndex is recorded even when the flow cannot start. The flow needs the i() check to
	 * pass, exactly two loaded products and a completed purchase query (purchaseState not 0).
	 * selection.position must be 0 or 1.
	 */
	public void launchBillingFlow(Activity activity, SelectionEvent selection) {
		selectedIndex = selection.position;
		if (billingClient.i() && productDetailsList.size() == 2 && purchaseState != 0) {
			ProductDetails productDetails = productDetailsList.get(selection.position);
			BillingFlowParams.Builder billingFlowParams;
			// Upgrade example: currentSku is "fonts_plus_monthly" and the user picks position 0.
			// The sorted list puts "fonts_plus_ext" at 0, the ids differ, and the old token is
			// attached. Picking position 1 instead matches currentSku and falls to the normal
			// purchase branch.
			if (purchaseState == 1 && !purchaseToken.isEmpty()
				&& !currentSku.equals(productDetails.productId)) {
				Log.d("BillingLifecycle", "Upgrade called!!");
				billingFlowParams = new BillingFlowParams.Builder();
				BillingFlowParams.ProductDetailsParams.Builder productDetailsParams =
					new BillingFlowParams.ProductDetailsParams.Builder();
				productDetailsParams.setProductDetails(productDetails);
				// The offer token is taken from the first subscription offer
				productDetailsParams.offerToken = productDetails.subscriptionOfferDetails.get(0).offerToken;
				// Both requireNonNull checks fail fast when the product has no details or its
				// first offer has no token.
				Objects.requireNonNull(productDetailsParams.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
				Objects.requireNonNull(productDetailsParams.offerToken, "offerToken is required for constructing ProductDetailsParams.");
				List productList = Collections.singletonList(new BillingFlowParams.ProductDetailsParams(productDetailsParams));
				billingFlowParams.productDetailsParamsList = new ArrayList<>(productList);
				String oldPurchaseToken = purchaseToken;
				int hasOldPurchase;
				// On this path purchaseToken is non-empty, so hasOldPurchase becomes 1 and the
				// external-transaction test is false. Neither exception below can be thrown here.
				if (TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null)) {
					hasOldPurchase = 0;
				} else {
					hasOldPurchase = 1;
				}
				boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
				if (hasOldPurchase != 0 && hasExternalTransactionId) {
					throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
				}
				if (hasOldPurchase == 0 && !hasExternalTransactionId) {
					throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
				}
				BillingFlowParams.SubscriptionUpdateParams.Builder subscriptionUpdateParams =
					new BillingFlowParams.SubscriptionUpdateParams.Builder();
				subscriptionUpdateParams.oldPurchaseToken = oldPurchaseToken;
				// The prorationMode set here later goes into the buy bundle, and its non-zero
				// value also requires client.extraParamsSupported in the checks below.
				subscriptionUpdateParams.prorationMode = 5;
				billingFlowParams.subscriptionUpdateParams = subscriptionUpdateParams;
			} else {
				Log.d("BillingLifecycle", "normal purchase called!!");
				billingFlowParams = new BillingFlowParams.Builder();
				BillingFlowParams.ProductDetailsParams.Builder productDetailsParams =
					new BillingFlowParams.ProductDetailsParams.Builder();
				productDetailsParams.setProductDetails(productDetails);
				// The offer token is taken from the first subscription offer
				productDetailsParams.offerToken = productDetails.subscriptionOfferDetails.get(0).offerToken;
				Objects.requireNonNull(productDetailsParams.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
				Objects.requireNonNull(productDetailsParams.offerToken, "offerToken is required for constructing ProductDetailsParams.");
				List productList = Collections.singletonList(new BillingFlowParams.ProductDetailsParams(productDetailsParams));
				billingFlowParams.productDetailsParamsList = new ArrayList<>(productList);
			}
			// Both branches produce a single ProductDetailsParams entry. Only the upgrade branch
			// adds subscriptionUpdateParams.
			BillingFlowParams flowParams = billingFlowParams.build();

			// Launch the billing flow
			BillingClientImpl client = (BillingClientImpl) billingClient;
			BillingResult launchResult;
			// Exits from this block: "break finish" reports launchResult through client.reportFlowFailure, "break
			// disconnected" reports SERVICE_DISCONNECTED, and the two returns skip the final
			// report because the flow either started or its error was already passed to client.reportFlowFailure.
			finish:
			{
				disconnected:
				{
					if (client.i()) {
						ArrayList skuDetailsList = new ArrayList<>();
						skuDetailsList.addAll(flowParams.skuDetailsList);
						ReadOnlyList productParamsList = flowParams.productDetailsParamsList;
						Iterator skuIterator = skuDetailsList.iterator();
						SkuDetails skuDetails = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
						ReadOnlyListIterator paramsIterator = productParamsList.iterator();
						BillingFlowParams.ProductDetailsParams firstParams =
							(BillingFlowParams.ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
						if (skuDetails != null) {
							throw null;
						}
						// The product id and type passed to the callables come only from the first
						// params entry.
						ProductDetails firstProduct = firstParams.productDetails;
						String productId = firstProduct.productId;
						String productType = firstProduct.productType;
						// The support checks run in a fixed order: subscriptions, extra params,
						// multi-item, then ProductDetails. The first failing check sets
						// launchResult and leaves the block.
						if (productType.equals("subs") && !client.subscriptionsSupported) {
							BillingUtils.logWarn("BillingClient", "Current client doesn't support subscriptions.");
							launchResult = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
							break finish;
						}
						// Any of these needs client.extraParamsSupported: an account id, a profile
						// id, a non-zero prorationMode, fromSkuDetails, or offerPersonalized. For
						// example, an upgrade carries prorationMode 5 and so needs that support,
						// while a purchase with none of them set passes.
						if ((flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null && flowParams.subscriptionUpdateParams.prorationMode == 0 && !flowParams.fromSkuDetails && !flowParams.offerPersonalized ? 0 : 1) != 0
							&& !client.extraParamsSupported) {
							BillingUtils.logWarn("BillingClient", "Current client doesn't support extra params for buy intent.");
							launchResult = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
							break finish;
						}
						if (skuDetailsList.size() > 1 && !client.multiItemSupported) {
							BillingUtils.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
							launchResult = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
							break finish;
						}
						if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
							BillingUtils.logWarn("BillingClient", "Current client doesn't support purchases with ProductDetails.");
							launchResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
							break finish;
						}
						Callable callable;
						// With extra params supported, a full bundle is built and sent through
						// LaunchBillingCallable. Otherwise only the product id and type go to
						// LaunchBillingSimpleCallable.
						if (client.extraParamsSupported) {
							boolean api9Supported = client.api9Supported;
							boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
							boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
							String libraryVersion = client.libraryVersion;
							// Keys are added only when their values are present or non-empty, so
							// the service sees just the options that are actually set.
							Bundle bundle = new Bundle();
							bundle.putString("playBillingLibraryVersion", libraryVersion);
							int prorationMode = flowParams.subscriptionUpdateParams.prorationMode;
							if (prorationMode != 0) {
								bundle.putInt("prorationMode", prorationMode);
							}
							if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
								bundle.putString("accountId", flowParams.obfuscatedAccountId);
							}
							if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
								bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
							}
							if (flowParams.offerPersonalized) {
								bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putStringArrayList("skusToReplace",
									new ArrayList<>(Arrays.asList(new String[]{null})));
							}
							if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken)) {
								bundle.putString("oldSkuPurchaseToken", flowParams.subscriptionUpdateParams.oldPurchaseToken);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("oldSkuPurchaseId", null);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("originalExternalTransactionId", null);
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("paymentsPurchaseParams", null);
							}
							// The pending-purchases flag is sent only when the client supports API
							// 9 and has pending purchases enabled.
							if (api9Supported && pendingPurchasesEnabled) {
								bundle.putBoolean("enablePendingPurchases", true);
							}
							if (alternativeBillingEnabled) {
								bundle.putBoolean("enableAlternativeBilling", true);
							}
							if (!skuDetailsList.isEmpty()) {
								ArrayList<String> skuDetailsTokens = new ArrayList<>();
								Iterator detailsIterator = skuDetailsList.iterator();
								if (detailsIterator.hasNext()) {
									Objects.requireNonNull((SkuDetails) detailsIterator.next());
									throw null;
								}
								if (!skuDetailsTokens.isEmpty()) {
									bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
								}
								if (skuDetailsList.size() > 1) {
									ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
									ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
									if (1 < skuDetailsList.size()) {
										Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
										throw null;
									}
									bundle.putStringArrayList("additionalSkus", additionalSkus);
									bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
								}
							} else {
								// For each params entry, the offer token is always collected,
								// while skuDetailsToken is collected only when it is non-empty.
								// Entries from index 1 onward also become additional SKUs. With
								// the single product built above, offerTokens has one entry and
								// additionalSkus stays empty, so those keys are omitted.
								ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
								ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
								ArrayList<String> skuDetailsTokens = new ArrayList<>();
								ArrayList<String> offerTokens = new ArrayList<>();
								for (int index = 0; index < productParamsList.size(); index++) {
									BillingFlowParams.ProductDetailsParams params =
										(BillingFlowParams.ProductDetailsParams) productParamsList.get(index);
									ProductDetails details = params.productDetails;
									if (!details.skuDetailsToken.isEmpty()) {
										skuDetailsTokens.add(details.skuDetailsToken);
									}
									offerTokens.add(params.offerToken);
									if (index > 0) {
										additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).productDetails.productId);
										additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productParamsList.get(index)).productDetails.productType);
									}
								}
								// This key is always set on the ProductDetails path, so every such
								// flow is subject to the offerTokensSupported check below.
								bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
								if (!skuDetailsTokens.isEmpty()) {
									bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
								}
								if (!additionalSkus.isEmpty()) {
									bundle.putStringArrayList("additionalSkus", additionalSkus);
									bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
								}
							}
							// A bundle carrying offer tokens needs client.offerTokensSupported. Without it the flow
							// stops with OFFER_TOKEN_NOT_SUPPORTED before anything is sent.
							if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
								launchResult = BillingResults.OFFER_TOKEN_NOT_SUPPORTED;
								break finish;
							}
							if (skuDetails != null) {
								throw null;
							}
							int hasPackageName;
							// hasPackageName records whether skuPackageName was added, and it
							// later decides whether API version 15 can be chosen.
							if (!TextUtils.isEmpty(firstParams.productDetails.getPackageName())) {
								bundle.putString("skuPackageName", firstParams.productDetails.getPackageName());
								hasPackageName = 1;
							} else {
								hasPackageName = 0;
							}
							if (!TextUtils.isEmpty(null)) {
								bundle.putString("accountName", null);
							}
							// Proxy details come from the launching activity's own intent. A
							// failed version lookup stores "package not found" instead of aborting
							// the flow.
							Intent activityIntent = activity.getIntent();
							if (activityIntent == null) {
								BillingUtils.logWarn("BillingClient", "Activity's intent is null.");
							} else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
								String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
								bundle.putString("proxyPackage", proxyPackage);
								try {
									bundle.putString("proxyPackageVersion",
										client.applicationContext.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
								} catch (PackageManager.NameNotFoundException e) {
									bundle.putString("proxyPackageVersion", "package not found");
								}
							}
							// Picks the buy-intent API version from the client's flags. A flow
							// with ProductDetails params and client.productDetailsSupported true uses 17. Otherwise it
							// uses 15 when client.packageNameSupported is set and a package name was added, then 9 if
							// client.api9Supported is set, else 6.
							int apiVersion = client.productDetailsSupported && !productParamsList.isEmpty() ? 17
								: client.packageNameSupported && hasPackageName != 0 ? 15 : client.api9Supported ? 9 : 6;
							callable = new LaunchBillingCallable(client, apiVersion, productId, productType, flowParams, bundle);
						} else {
							callable = new LaunchBillingSimpleCallable(client, productId, productType);
						}
						// The callable runs with a 5000 ms limit on the main handler. future.get
						// blocks the calling thread for up to the same 5000 ms.
						Future future = client.submitWithTimeout(callable, 5000L, null, client.mainHandler);
						try {
							Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
							int responseCode = BillingUtils.getResponseCode(buyBundle, "BillingClient");
							String debugMessage = BillingUtils.getDebugMessage(buyBundle, "BillingClient");
							// A non-zero response code is reported through client.reportFlowFailure with the
							// service's debug message, and no activity is started.
							if (responseCode != 0) {
								BillingUtils.logWarn("BillingClient", "Unable to buy item, Error response code: " + responseCode);
								BillingResult billingResult = new BillingResult();
								billingResult.responseCode = responseCode;
								billingResult.debugMessage = debugMessage;
								client.reportFlowFailure(billingResult);
								return;
							}
							// On success the BUY_INTENT PendingIntent is wrapped for
							// ProxyBillingActivity and started from the caller's activity. The
							// purchase outcome is not returned by this method.
							Intent intent = new Intent(activity, ProxyBillingActivity.class);
							intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
							activity.startActivity(intent);
						} catch (TimeoutException | CancellationException e) {
							BillingUtils.logWarnWithError("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
							launchResult = BillingResults.SERVICE_TIMEOUT;
							break finish;
						} catch (Exception e) {
							BillingUtils.logWarnWithError("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
							break disconnected;
						}
						return;
					}
				}
				// Reached when the i() check fails or when launching threw a general exception.
				launchResult = BillingResults.SERVICE_DISCONNECTED;
			}
			client.reportFlowFailure(launchResult);
		} else {
			Log.d("BillingLifecycle", "launchBillingFlow: BillingClient is not ready ");
		}
	}

	/**
	 * Only stores the application. billingClient stays null until onCreate, so the query and
	 * launch methods must not be called before it.
	 */
	public BillingClientLifecycle(Application application) {
		new SingleLiveEvent<>();
		new MutableLiveData<>();
		this.application = application;
	}

	/**
	 * Only response code 0 triggers the queries, and queryPurchases runs before querySkuDetails.
	 * Both share one try, so an exception from queryPurchases skips the product query, and any
	 * exception is swallowed.
	 */
	@Override
	public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
		int responseCode = billingResult.responseCode;
		String debugMessage = billingResult.debugMessage;
		Log.d("BillingLifecycle", "onBillingSetupFinished: " + responseCode + " " + debugMessage);
		if (responseCode == 0) {
		try {
			queryPurchases();
			querySkuDetails();
		} catch (Exception ignored){

		}
		}
	}

	/**
	 * Only logs. No reconnect is attempted here; a new connection is made only by the next
	 * onCreate.
	 */
	@Override
	public void onBillingServiceDisconnected() {
		Log.d("BillingLifecycle", "onBillingServiceDisconnected");
	}

	@Override
	public void onProductDetailsResponse(@NonNull BillingResult billingResult,
		@Nullable List<ProductDetails> skuDetailsList) {
		int responseCode = billingResult.responseCode;
		String debugMessage = billingResult.debugMessage;
		switch (responseCode) {

			case 0:
				Log.i("BillingLifecycle", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
				// Always 2, the size of skuIds, which the found count is compared against below.
				int expectedSkuDetailsCount = skuIds.size();
				HashMap<String, ProductDetails> newSkuDetailsMap = new HashMap<>();
				List<String> skuPriceList = new ArrayList<>();
				// Entries are keyed by product id, so duplicates collapse in the map, and the found
				// count can be lower than the list size. A count mismatch is only logged.
				// The list is put in skuIds order first: launchBillingFlow and the price list both
				// index it by plan position.
				skuDetailsList = new ArrayList<>(skuDetailsList);
				// Example: a response in the order [fonts_plus_monthly, fonts_plus_ext] gives
				// indexes 1 and 0, so it sorts to [fonts_plus_ext, fonts_plus_monthly] and the
				// prices follow that order. An id missing from skuIds has index -1 and sorts
				// first.
				Collections.sort(skuDetailsList, (first, second) -> Integer.compare(skuIds.indexOf(first.productId), skuIds.indexOf(second.productId)));
				for (ProductDetails productDetails : skuDetailsList) {
					newSkuDetailsMap.put(productDetails.productId, productDetails);
					// Each product needs at least one subscription offer with at least one pricing
					// phase; otherwise get(0) throws.
					skuPriceList.add(productDetails.subscriptionOfferDetails.get(0).pricingPhases.pricingPhaseList.get(0).formattedPrice);
				}
				// Details may arrive on a billing thread, hence postValue.
				skuDetailsMap.postValue(newSkuDetailsMap);
				skuPrices.postValue(skuPriceList);
				// Replaced even when fewer than two products came back. In that case
				// launchBillingFlow's size check keeps the flow from starting.
				productDetailsList = skuDetailsList;
				int foundSkuDetailsCount = newSkuDetailsMap.size();
				if (foundSkuDetailsCount == expectedSkuDetailsCount) {
					Log.i("BillingLifecycle", "onSkuDetailsResponse: Found " + foundSkuDetailsCount + " SkuDetails");
				} else {
					Log.e("BillingLifecycle", "onSkuDetailsResponse: "
						+ "Expected " + expectedSkuDetailsCount + ", "
						+ "Found " + foundSkuDetailsCount + " SkuDetails. "
						+ "Check to see if the SKUs you requested are correctly published "
						+ "in the Google Play Console.");
				}
				break;
			// The error codes listed here fall through to one error log. None of them clears
			// previously loaded products or prices.
			case -1:

			case 2:

			case 3:

			case 4:

			case 5:

			case 6:
				Log.e("BillingLifecycle", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
				break;
			case 1:
				Log.i("BillingLifecycle", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
				break;
			// These responses are not expected.
			default:
				Log.wtf("BillingLifecycle", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
		}
	}

	/**
	 * Called by the Billing Library when new purchases are detected.
	 *
	 * @param billingResult Response from the Google Play Billing API indicating the status of the
	 *                      request.
	 * @param purchases     List of {@link Purchase} made by the user.
	 */

	@Override
	public void onPurchasesUpdated(BillingResult billingResult,
		@Nullable List<Purchase> purchases) {
		// A null result is only logged, and nothing else is processed for that call.
		if (billingResult == null) {
			Log.wtf("BillingLifecycle", "onPurchasesUpdated: null BillingResult");
			return;
		}
		int responseCode = billingResult.responseCode;
		String debugMessage = billingResult.debugMessage;
		Log.d("BillingLifecycle", String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage));
		switch (responseCode) {

			case 0:
				// A successful update without a list is treated as no purchases:
				// processPurchases(null) sets purchaseState to 2 and posts [9, 0].
				if (purchases == null) {
					Log.d("BillingLifecycle", "onPurchasesUpdated: null purchase list");
					processPurchases(null);
				} else {
					for (Purchase purchase : purchases) {
						// 1 = purchased, 2 = pending (stored purchase state 4)
						int state =
							(purchase.c.optInt("purchaseState", 1) != 4) ? 1 : 2;
						if (state == 1) {
							String signedData = purchase.a;
							String signature = purchase.b;
							boolean isSignatureValid = false;
							// An IOException during verification leaves the signature invalid.
							// Invalid purchases are skipped without any log or status update.
							try {
								isSignatureValid = SignatureVerifier.verifyPurchase
									(PUBLIC_KEY, signedData, signature);
							} catch (IOException ignored) {
							}
							if (isSignatureValid) {
								// When the acknowledged field is absent it defaults to true, so
								// the purchase goes to the already-acknowledged branch.
								if (!purchase.c.optBoolean("acknowledged", true)) {
									String purchaseToken = purchase.a();
									if (purchaseToken != null) {
										AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
										acknowledgeParams.purchaseToken = purchaseToken;
										AcknowledgeListener listener = acknowledgeListener;
										BillingClientImpl client = (BillingClientImpl) billingClient;
										BillingResult acknowledgeResult;
										// The checks run in order: the i() check, then an empty
										// token, then API 9 support. Each failure is passed
										// directly to the listener.
										if (!client.i()) {
											acknowledgeResult = BillingResults.SERVICE_DISCONNECTED;
										} else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
											BillingUtils.logWarn("BillingClient", "Please provide a valid purchase token.");
											acknowledgeResult = BillingResults.INVALID_PURCHASE_TOKEN;
										} else if (!client.api9Supported) {
											acknowledgeResult = BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
										} else {
											// When submitWithTimeout(...) returns non-null, the loop moves on
											// without calling the listener here. Otherwise the
											// result of client.unscheduledResult() is passed to the listener
											// directly.
											if (client.submitWithTimeout(new AcknowledgePurchaseCallable(client, acknowledgeParams, listener), 30000L,
												new AcknowledgeTimeoutTask(listener), client.timeoutHandler()) != null) {
												continue;
											}
											acknowledgeResult = client.unscheduledResult();
										}
										listener.onAcknowledgePurchaseResponse(acknowledgeResult);
									} else {
										throw new IllegalArgumentException("Purchase token must be set");
									}
								} else {
									Log.d("BillingLifecycle", "purchased and acknowledged!!!<<<--TOP");
									// setValue must run on the main thread. Example: the user
									// chose position 0, so [0, 1] is published.
									purchaseStatus.setValue(Arrays.asList(selectedIndex, 1));
								}
							}
						}
					}
				}
				break;
			case 1:
				Log.i("BillingLifecycle", "onPurchasesUpdated: User canceled the purchase");
				break;
			case 7:
				Log.i("BillingLifecycle", "onPurchasesUpdated: The user already owns this item");
				break;
			case 5:
				Log.e("BillingLifecycle", "onPurchasesUpdated: Developer error means that Google Play "
					+ "does not recognize the configuration. If you are just getting started, "
					+ "make sure you have configured the application correctly in the "
					+ "Google Play Console. The SKU product ID must match and the APK you "
					+ "are using must be signed with release keys."
				);
				break;
		}
	}

	/**
	 * Any IOException from verification counts as an invalid signature.
	 */
	private static boolean hasValidSignature(Purchase purchase) {
		try {
			return SignatureVerifier.verifyPurchase(PUBLIC_KEY, purchase.a, purchase.b);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Nulls and purchases with invalid signatures are dropped first. The first remaining purchase
	 * then defines purchaseToken, currentSku and the posted status.
	 */
	public final void processPurchases(List<Purchase> purchases) {
		if (purchases != null) {
			List<Purchase> signedPurchases = new ArrayList<>();
			for (Purchase candidate : purchases) {
				if (candidate != null && hasValidSignature(candidate)) {
					signedPurchases.add(candidate);
				}
			}
			purchases = signedPurchases;
		}
		if (null != purchases && purchases.size() != 0) {
			purchaseToken = purchases.get(0).a();
			Purchase purchase = purchases.get(0);
			Objects.requireNonNull(purchase);
			ArrayList<String> productIds = new ArrayList<>();
			// A productIds array takes precedence over a single productId field. If purchase.c has
			// neither key, productIds stays empty and get(0) throws IndexOutOfBoundsException.
			if (purchase.c.has("productIds")) {
				JSONArray productIdArray = purchase.c.optJSONArray("productIds");
				if (productIdArray != null) {
					for (int index = 0; index < productIdArray.length(); index++) {
						productIds.add(productIdArray.optString(index));
					}
				}
			} else if (purchase.c.has("productId")) {
				productIds.add(purchase.c.optString("productId"));
			}
			currentSku = productIds.get(0);
			purchaseState = 1;
			// The owned id is mapped to a plan position: "fonts_plus_ext" gives [0, 0],
			// "fonts_plus_monthly" gives [1, 0], and any other id gives [9, 0]. postValue allows
			// this to run on a billing thread.
			purchaseStatus.postValue(Arrays.asList(currentSku.equals("fonts_plus_ext") ? 0 : currentSku.equals("fonts_plus_monthly") ? 1 : 9, 0));
		} else {
			// Reached for a null list, an empty list, or a list whose purchases all failed the
			// signature check.
			purchaseState = 2;
			purchaseStatus.postValue(Arrays.asList(9, 0));
			Log.d("BillingLifecycle", "processPurchases: with no purchases");
		}
	}

	/**
	 * The result code is ignored and the list is processed regardless. For example, a
	 * SERVICE_DISCONNECTED result with an empty list sets purchaseState to 2.
	 */
	@Override
	public void onQueryPurchasesResponse(BillingResult billingResult,
		List<Purchase> purchases) {
		Log.d("BillingLifecycle", "querypurchase response called!!!");
		processPurchases(purchases);
	}

	/**
	 * Requests both entries of skuIds as "subs" products in one query. The answer arrives in
	 * onProductDetailsResponse.
	 */
	public void querySkuDetails() {
		Log.d("BillingLifecycle", "querySkuDetails");
		QueryProductDetailsParams.Product.Builder firstProductBuilder = new QueryProductDetailsParams.Product.Builder();
		firstProductBuilder.productId = skuIds.get(0);
		firstProductBuilder.productType = "subs";
		QueryProductDetailsParams.Product firstProduct = firstProductBuilder.build();
		QueryProductDetailsParams.Product.Builder secondProductBuilder = new QueryProductDetailsParams.Product.Builder();
		secondProductBuilder.productId = skuIds.get(1);
		secondProductBuilder.productType = "subs";
		List productList = Arrays.asList(new QueryProductDetailsParams.Product[]{firstProduct, secondProductBuilder.build()});

		QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
		// The list built above always has two "subs" products, so neither of these validation
		// exceptions can be thrown here.
		if (productList == null || productList.isEmpty()) {
			throw new IllegalArgumentException("Product list cannot be empty.");
		}
		boolean hasInApp = false;
		boolean hasSubs = false;
		for (QueryProductDetailsParams.Product product : (List<QueryProductDetailsParams.Product>) productList) {
			hasInApp |= product.productType.equals("inapp");
			hasSubs |= product.productType.equals("subs");
		}
		if (hasInApp && hasSubs) {
			throw new IllegalArgumentException("All products should be of the same product type.");
		}
		paramsBuilder.productList = ReadOnlyList.copyOf(productList);
		QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(paramsBuilder);

		Log.i("BillingLifecycle", "queryProductDetailsAsync");
		BillingClientImpl client = (BillingClientImpl) billingClient;
		BillingResult detailsResult;
		ArrayList<ProductDetails> emptyDetailsList;
		// The disconnected, unsupported and unscheduled outcomes all call onProductDetailsResponse
		// directly with an empty list. Since their codes are non-zero, they are only logged there.
		if (!client.i()) {
			detailsResult = BillingResults.SERVICE_DISCONNECTED;
			emptyDetailsList = new ArrayList<>();
		} else if (!client.productDetailsSupported) {
			BillingUtils.logWarn("BillingClient", "Querying product details is not supported.");
			detailsResult = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
			emptyDetailsList = new ArrayList<>();
		} else {
			// Same pattern as queryPurchases, with a 30000 ms limit. Only a non-null submitWithTimeout(...) leaves
			// the response to arrive later.
			if (client.submitWithTimeout(new QueryProductDetailsCallable(client, queryProductDetailsParams, this), 30000L,
				new ProductDetailsTimeoutTask(this, 0), client.timeoutHandler()) != null) {
				return;
			}
			detailsResult = client.unscheduledResult();
			emptyDetailsList = new ArrayList<>();
		}
		onProductDetailsResponse(detailsResult, emptyDetailsList);
	}

	/**
	 * A failed i() check is only logged here. Execution continues, and the check below turns it
	 * into a SERVICE_DISCONNECTED result.
	 */
	public void queryPurchases(){
		if (!billingClient.i()) {
			Log.e("BillingLifecycle", "queryPurchases: BillingClient is not ready");
		}
		Log.d("BillingLifecycle", "queryPurchases: SUBS");
		BillingClientImpl client = (BillingClientImpl) billingClient;
		Objects.requireNonNull(client);
		BillingResult queryResult;
		if (!client.i()) {
			queryResult = BillingResults.SERVICE_DISCONNECTED;
		} else if (TextUtils.isEmpty("subs")) {
			BillingUtils.logWarn("BillingClient", "Please provide a valid product type.");
			queryResult = BillingResults.INVALID_PRODUCT_TYPE;
		} else {
			// When submitWithTimeout(...) returns non-null the answer comes later through this listener, and the
			// method returns. Otherwise the client.unscheduledResult() result is reported immediately with an
			// empty list.
			if (client.submitWithTimeout(new QueryPurchasesCallable(client, "subs", this), 30000L,
				new QueryPurchasesTimeoutTask(this, 0), client.timeoutHandler()) != null) {
				return;
			}
			queryResult = client.unscheduledResult();
		}
		// Every fallback outcome passes an empty list to onQueryPurchasesResponse, which leads
		// processPurchases to set purchaseState to 2 and post [9, 0].
		onQueryPurchasesResponse(queryResult, ArrayReadOnlyList.EMPTY);
	}

}

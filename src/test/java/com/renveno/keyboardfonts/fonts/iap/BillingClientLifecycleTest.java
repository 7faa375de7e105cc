/*
 * Runs BillingClientLifecycle with the Play Billing client that MainActivity creates, and checks
 * what it publishes through its observable fields. Without a resolvable Play Store billing
 * service, the client never binds and publishes nothing. When a stub service is bound, it queries
 * purchases, publishes [9, 0] and releases the connection, executor and receiver once the activity
 * is destroyed. The other tests call the purchase and product-details callbacks directly on the
 * singleton. They show that purchases whose signature fails verification are dropped, and that
 * prices follow the SKU id order rather than the response order.
 */
package com.renveno.keyboardfonts.fonts.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import billing.BillingClientImpl;
import billing.BillingResults;
import billing.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.renveno.keyboardfonts.fonts.DashboardHost;
import com.renveno.keyboardfonts.fonts.MainActivity;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import selection.SelectionEvent;

@RunWith(RobolectricTestRunner.class)
public class BillingClientLifecycleTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void freshLifecycle() {
    BillingClientLifecycle.instance = null; // the singleton would keep an earlier test's Application
  }

  @Test
  public void noPlayStore_setupUnavailable_nothingPublished() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    BillingClientLifecycle billing = controller.get().billingLifecycle;
    BillingClientImpl client = (BillingClientImpl) billing.billingClient;
    // Runs any work posted to the main looper, so every setup callback has finished before the
    // state is read.
    ShadowLooper.idleMainLooper();

    // The connection state stays 0 here and again after destroy (checked below), so the failed
    // setup leaves nothing that teardown would have to undo.
    assertEquals(0, client.connectionState);
    assertFalse(client.i());
    assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    assertNull(billing.purchaseStatus.getValue()); // no query ran, the app stays unpaid
    assertNull(billing.skuPrices.getValue());
    // (the monthly button's launch with this client: MainActivityTest)

    controller.destroy(); // not ready: nothing to close
    assertEquals(0, client.connectionState);
  }

  @Test
  public void readyClient_queriesPurchases_launchStartsNothing_closedOnDestroy() throws Exception {
    // Registers a resolvable service for the billing bind intent and answers the bind with an
    // empty Binder. bindService then succeeds and setup can report the client ready.
    Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
    ResolveInfo info = new ResolveInfo();
    info.serviceInfo = new ServiceInfo();
    info.serviceInfo.packageName = "com.android.vending";
    info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), new Binder());

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    BillingClientLifecycle billing = controller.get().billingLifecycle;
    BillingClientImpl client = (BillingClientImpl) billing.billingClient;
    // Blocks until the purchase query started by setup has published a value.
    DashboardHost.await(() -> billing.purchaseStatus.getValue() != null);
    assertTrue(client.i());
    assertEquals(Arrays.asList(9, 0), billing.purchaseStatus.getValue()); // service answered: no purchases
    // The same 2 that processPurchases sets when it is handed only unverifiable or null purchases
    // (see unverifiedPurchases_areDropped).
    assertEquals(2, billing.purchaseState);

    // Supplies product details directly, ext first, so launchBillingFlow has details to look up
    // for the selection made next.
    billing.onProductDetailsResponse(BillingResults.OK,
        Arrays.asList(details("fonts_plus_ext", "$9"), details("fonts_plus_monthly", "$1")));
    billing.launchBillingFlow(controller.get(), new SelectionEvent(true, 1));
    ShadowLooper.idleMainLooper();
    // The flow starts no activity and leaves the published purchase status as it was.
    assertNull(shadowOf(controller.get()).getNextStartedActivity());
    assertEquals(Arrays.asList(9, 0), billing.purchaseStatus.getValue());

    controller.destroy();
    // Destroying the activity must leave state 3, clear the service connection and executor,
    // unregister the broadcast receiver and record exactly one unbind. A change to teardown has to
    // keep all five.
    assertEquals(3, client.connectionState);
    assertFalse(client.i());
    assertNull(client.serviceConnection);
    assertNull(client.executor);
    assertFalse(client.broadcastManager.receiver.registered);
    assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
  }

  @Test
  public void unverifiedPurchases_areDropped() throws Exception {
    BillingClientLifecycle billing = BillingClientLifecycle.getInstance(app);
    // Purchased (purchaseState 1) and already acknowledged. The three purchases below differ only
    // in their signature, so only verification can reject them.
    String json = "{\"productId\":\"fonts_plus_monthly\",\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}";
    // A real SHA1withRSA signature, but by a key that isn't the app's.
    Signature signer = Signature.getInstance("SHA1withRSA");
    signer.initSign(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate());
    signer.update(json.getBytes());
    Purchase otherKey = new Purchase(json, Base64.getEncoder().encodeToString(signer.sign()));
    // A signature string that fails verification.
    Purchase garbage = new Purchase(json, "bm90IGEgc2lnbmF0dXJl");
    Purchase unsigned = new Purchase(json, "");

    // Through onPurchasesUpdated, none of the three purchases is published: the status stays null.
    billing.onPurchasesUpdated(BillingResults.OK, Arrays.asList(otherKey, garbage, unsigned));
    ShadowLooper.idleMainLooper();
    assertNull(billing.purchaseStatus.getValue());

    // processPurchases, even with a null entry in the list, must not throw. It publishes the same
    // [9, 0] as an empty answer and resets the token and current SKU to empty strings.
    billing.processPurchases(Arrays.asList(otherKey, garbage, unsigned, null));
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList(9, 0), billing.purchaseStatus.getValue());
    assertEquals(2, billing.purchaseState);
    assertEquals("", billing.purchaseToken);
    assertEquals("", billing.currentSku);
  }

  @Test
  public void productDetails_pricesInSkuIdsOrder() throws Exception {
    BillingClientLifecycle billing = BillingClientLifecycle.getInstance(app);
    List<ProductDetails> answer = Arrays.asList(details("fonts_plus_monthly", "$1.99"), details("fonts_plus_ext", "$19.99"));

    // A non-OK result is ignored even when products come with it: prices stay null and the details
    // list stays empty.
    billing.onProductDetailsResponse(BillingResults.BILLING_UNAVAILABLE, answer);
    ShadowLooper.idleMainLooper();
    assertNull(billing.skuPrices.getValue());
    assertTrue(billing.productDetailsList.isEmpty());

    billing.onProductDetailsResponse(BillingResults.OK, answer);
    ShadowLooper.idleMainLooper();
    // The answer listed monthly first, yet prices come out ext first, so their order follows the
    // SKU id list. The map is keyed by productId and holds the very objects that were passed in.
    assertEquals(Arrays.asList("$19.99", "$1.99"), billing.skuPrices.getValue());
    assertEquals("fonts_plus_ext", billing.productDetailsList.get(0).productId);
    assertEquals(answer.get(0), billing.skuDetailsMap.getValue().get("fonts_plus_monthly"));
  }

  /** A subscription with two offers; only the first offer's first phase is its price. */
  private static ProductDetails details(String id, String price) throws Exception {
    // The price under test sits in the first offer's first phase. The "x" and "y" phases exist so
    // that reading any other phase gives a wrong price.
    return new ProductDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"subscriptionOfferDetails\":["
        + "{\"offerIdToken\":\"o1\",\"pricingPhases\":[{\"formattedPrice\":\"" + price + "\"},{\"formattedPrice\":\"x\"}]},"
        + "{\"offerIdToken\":\"o2\",\"pricingPhases\":[{\"formattedPrice\":\"y\"}]}]}");
  }
}

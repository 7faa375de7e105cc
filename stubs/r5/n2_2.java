// Stand-in for the Google Mobile Ads SDK's internal settings manager behind MobileAds.initialize
// (the singleton that starts the SDK once and tells every waiting listener when it is ready).
// Initialisation completes at once on the calling thread; no ad network is ever reached.
package r5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import r6.oz;

public final class n2_2 {

  /** Told when initialisation has completed (OnInitializationCompleteListener). */
  public interface Listener {
    void a(Status status);
  }

  /** The initialisation status handed to listeners (InitializationStatus): no adapters. */
  public static final class Status {}

  /** The remote ads manager (IMobileAdsSettingManager): it holds the init-complete listener. */
  public static final class RemoteManager {
    public m2_2 initListener;

    /** Registers the listener told when initialisation completes. */
    public void w1(m2_2 listener) {
      initListener = listener;
    }

    /** Sets the adapter creator; there are no mediation adapters to create, so it is not kept. */
    public void N0(oz creator) {
    }

    /** Initialises: there are no adapters to start, so it completes at once. */
    public void initialize() {
      if (initListener != null) {
        initListener.a();
      }
    }
  }

  private static n2_2 instance;

  /** Listeners waiting for initialisation to complete. */
  public final List<Listener> a = new ArrayList<>();
  /** Guards the started/completed flags. */
  public final Object b = new Object();
  public RemoteManager c;
  /** Initialisation has started and not completed yet. */
  public boolean d;
  /** Initialisation has completed. */
  public boolean e;
  /** The request configuration. */
  public final Object f = new Object();

  public static n2_2 c() {
    synchronized (n2_2.class) {
      if (instance == null) {
        instance = new n2_2();
      }
      return instance;
    }
  }

  public Status b() {
    return new Status();
  }

  /** Makes sure the remote manager exists. */
  public void f(Context context) {
    if (c == null) {
      c = new RemoteManager();
    }
  }

  /** Initialises on the calling thread. */
  public void e(Context context, String applicationId, Listener listener) {
    synchronized (b) {
      f(context);
      c.initialize();
    }
  }
}

// Stands in for firebase-components' com.google.firebase.components.LazySet (R8 name s8.DeferredSet), whose add(Provider)
// body R8 merged into app.themepreview.ThemeStateTask's default branch. Only the two fields that branch uses.
package s8;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeferredSet {
  /** The providers' values once resolved; null until then. */
  public volatile Set values;
  /** Providers added before the values were resolved. */
  public final Set providers = ConcurrentHashMap.newKeySet();
}

// Stands in for Firebase's com.google.firebase.inject.Provider (R8 name n9.DeferredProvider), used by the merged
// LazySet branch of app.themepreview.ThemeStateTask. Only the call that branch makes.
package n9;

public interface DeferredProvider {
  Object get();
}

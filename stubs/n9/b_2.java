// Stand-in for Firebase's com.google.firebase.inject.Provider (obfuscated n9.b_2), whose code can't
// be had.
package n9;

public interface b_2<T> {
    T get();
}

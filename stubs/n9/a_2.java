// Stand-in for Firebase components' Deferred (obfuscated n9.a_2), whose code can't be had; only its
// DeferredHandler interface (a_3, handle = a).
package n9;

public interface a_2<T> {
    interface a_3<T> {
        void a(b_2<T> provider);
    }
}

// Stand-in for Firebase's LibraryVersionComponent (obfuscated t9.g_2), whose code can't be had; only
// its VersionExtractor interface (a_2, extract = b).
package t9;

public final class g_2 {
    public interface a_2<T> {
        String b(T t);
    }
}

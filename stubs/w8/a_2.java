// Stand-in for Firebase Crashlytics' BreadcrumbHandler (obfuscated w8.a_2), whose code can't be had.
package w8;

public interface a_2 {
}

// Stand-in for a Google Mobile Ads SDK internal response source (only passed around here).
package r6;

public final class mg2 {}

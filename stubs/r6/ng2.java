// Stand-in for a Google Mobile Ads SDK internal response (only cast here).
package r6;

public final class ng2 {}

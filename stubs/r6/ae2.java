// Stand-in for a Google Mobile Ads SDK internal request parameter (only passed around here).
package r6;

public final class ae2 {}

// Stand-in for the Google Mobile Ads SDK's internal mediation adapter creator handed to the
// remote manager at initialisation. No mediation adapters exist here.
package r6;

public final class oz {}

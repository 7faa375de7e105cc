// Stand-in for a Google Mobile Ads SDK internal receiver told that a request failed.
package r6;

public interface q80 {
  void zza_3();
}

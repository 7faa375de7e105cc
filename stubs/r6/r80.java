// Stand-in for a Google Mobile Ads SDK internal receiver handed a successful result.
package r6;

public interface r80 {
  void d_4(Object value);
}

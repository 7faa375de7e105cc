// Stand-in for a Google Mobile Ads SDK internal consumer of a response value.
package r6;

public interface xq0 {
  void d_4(Object value);
}

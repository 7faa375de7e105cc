// Stand-in for the Google Mobile Ads SDK's internal future callback (e = onSuccess,
// h = onFailure).
package r6;

public interface ay1 {
  void e(Object result);

  void h(Throwable error);
}

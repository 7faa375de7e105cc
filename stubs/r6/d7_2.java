// Stand-in for the Google Mobile Ads SDK's internal copy of Volley's DiskBasedCache.FileSupplier
// (supplies the cache directory).
package r6;

import java.io.File;

public interface d7_2 {
  File zza();
}

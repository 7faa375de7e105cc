// Stand-in for the Google Mobile Ads SDK's internal init-complete listener that the settings
// manager registers on its remote manager: marks initialisation done and tells every waiting
// listener.
package r5;

import java.util.ArrayList;
import java.util.List;

public final class m2_2 {
  public final n2_2 settings;

  public m2_2(n2_2 settings) {
    this.settings = settings;
  }

  public void a() {
    List<n2_2.Listener> waiting;
    synchronized (settings.b) {
      settings.d = false;
      settings.e = true;
      waiting = new ArrayList<>(settings.a);
      settings.a.clear();
    }
    for (n2_2.Listener listener : waiting) {
      listener.a(settings.b());
    }
  }
}

// Stand-in for Google Play services' internal base binder stub (com.google.android.gms.internal.common
// zzb), which can't be had here: a Binder that is its own interface, registered under the given
// descriptor so that queryLocalInterface hands it back inside the process.
package v6;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b_2 extends Binder implements IInterface {

    public b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

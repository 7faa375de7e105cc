package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of a wrapped object, identified by the IObjectWrapper descriptor.
 */
public interface ObjectWrapper extends IInterface {
    /**
     * Binder-side base class for implementations of {@link ObjectWrapper}.
     */
    public abstract static class Stub extends v6.b_2 implements ObjectWrapper {
        /**
         * Returns the local implementation behind the binder, or a proxy wrapping it; null for a null binder.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process returns its local object directly. Otherwise calls go
            // through a proxy over the binder.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return queryLocalInterface instanceof ObjectWrapper ? (ObjectWrapper) queryLocalInterface : new ObjectWrapperProxy(binder);
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }

}

package app.dynamic;

import android.os.IBinder;

/**
 * {@link ObjectWrapper} over a binder whose object lives elsewhere: it only carries the binder.
 */
public class ObjectWrapperProxy implements ObjectWrapper {
    public final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

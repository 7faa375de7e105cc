/*
 * Holds one current value and stores null as a NULL_VALUE marker, so getValue maps the marker back
 * to null. setValue does nothing when the new value equals the current one. Otherwise it stores
 * the value and uses version as an update counter: an odd version means an update is in progress,
 * and overlapping calls only add 2 so that the updater running at the time notices them.
 */
package reactive;

import kotlin.jvm.internal.Intrinsics;

import markers.Marker;

public final class ConflatedState<T> implements MutableValue<T> {
    private volatile Object _state;

    public int version;

    public ConflatedState(Object state) {
        this._state = state;
    }

    @Override
    public T getValue() {
        Marker nullValue = flowstate.StateMarkers.NULL_VALUE;
        Object value = _state;
        // The marker is compared by reference, since it is a single shared object.
        return value == nullValue ? null : (T) value;

    }

    @Override
    public boolean test(T value) {
        setValue(value);
        return true;
    }

    @Override
    public void setValue(T value) {
        if(value == null)
            value = (T) flowstate.StateMarkers.NULL_VALUE;

        int version = -1;

        synchronized (this) {

            // Equality comes from Intrinsics.areEqual, which uses equals(), so an equal but
            // distinct object is not stored.
            if (Intrinsics.areEqual(_state, value)) {
                return;
            }

            _state = value;

            // An even version becomes odd, and this call owns the update; an odd version gets +2
            // so it stays odd, and the owner sees the change.
            if ((this.version & 1) == 0) {
                version = ++this.version;
            } else {
                this.version += 2;
                return;
            }
        }

        // Spin until no other update changed the version meanwhile
        while (true) {

            synchronized (this) {
                if (this.version == version) {
                    // For example, version 1 becomes 3 after an overlapping call; the first pass
                    // records 3, and the second pass matches and ends at 4.
                    ++this.version;
                    break;
                }

                version = this.version;
            }

        }
    }
}

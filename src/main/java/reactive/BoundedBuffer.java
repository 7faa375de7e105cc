/*
 * A growable ring buffer that holds at most replay recent values, addressed by ever-increasing
 * long positions masked into the array. test stores a value under the object lock, drops the
 * oldest once more than replay are held, and returns true. When replay is 0, test stores nothing.
 */
package reactive;

import common.Statics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BoundedBuffer<T> implements Predicate<T> {
    public final int replay;
    public final int bufferCapacity;

    public Object[] buffer;

    public long replayIndex;

    public long bufferEnd;

    public int bufferSize;

    public int subscriberCount;

    public BoundedBuffer(int replay, int bufferCapacity, overflow.OverflowPolicy onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
    }

    /**
     * Position of the oldest stored value, taken as the smaller of the two moving markers.
     */
    public final long head() {
        return Math.min(replayIndex, bufferEnd);
    }

    public final Object[] resize(
            Object[] buffer, int size, int newCapacity
    ) {
        boolean positive = newCapacity > 0;

        if (!positive) {
            throw new IllegalStateException("Buffer size overflow");
        } else {

            Object[] newBuffer;
            // Capacities start at 2 and double each time, so length minus 1 masks a position into
            // range; with length 4, position 6 maps to slot 2.
            int mask = (newBuffer = new Object[newCapacity]).length - 1;
            // The field points at the new array before copying, and the old array is still read
            // through the parameter.
            this.buffer = newBuffer;

            if (buffer == null)
                return newBuffer;

            // Copy the live entries from the old ring buffer into the new one
            for (long i = head(), j = 0; j < size; i++, j++) {

                int index = (int) i & mask;
                // Old slots are found with the old array's own mask, since the length has changed.
                int bufferIndex = (int) i & buffer.length - 1;

                newBuffer[index] = buffer[bufferIndex];
            }

            return newBuffer;
        }
    }

    @Override
    public boolean test(T value) {
        waiting.Waiter[] emitters = Statics.EMPTY_WAITERS;

        synchronized (this) {
            if (replay != 0) {
                enqueue(value);

                // With replay 1, a second value raises the size to 2, so the oldest is dropped and
                // the size returns to 1.
                if (++bufferSize > replay) {
                    dropOldest();
                }

                // Keeps replayIndex one past the newest value, for example head 1 plus size 1
                // gives 2.
                replayIndex = head() + bufferSize;
            }
        }

        for (waiting.Waiter emitter : emitters) {
            if (emitter == null) continue;
            emitter.resume(Unit.INSTANCE);
        }

        return true;
    }

    public final void dropOldest() {
        var buffer = this.buffer;

        Intrinsics.checkNotNull(buffer);

        // The vacated slot is cleared so the buffer does not keep the dropped value reachable.
        buffer[(int) head() & buffer.length - 1] = null;
        bufferSize--;

        // head() is read before either marker moves, so this is the old oldest position plus one.
        long newHead = head() + 1;

        if (bufferEnd < newHead)
            bufferEnd = newHead;

        if (replayIndex < newHead)
            replayIndex = newHead;
    }

    public final void enqueue(Object value) {
        // Slots counted for subscribers come after the buffered values, so the new value goes past
        // both.
        int size = bufferSize + subscriberCount;
        var buffer = this.buffer;
        Object[] newBuffer;

        if (buffer == null) {
            newBuffer = resize(null, 0, 2);
        } else if (size >= buffer.length) {
            // Grows only when the array is full, doubling it; resize copies size entries starting
            // from head.
            newBuffer = resize(buffer, size, buffer.length * 2);
        } else {
            newBuffer = buffer;
        }

        buffer = newBuffer;

        // Writes at the next free position after head, wrapped by the mask.
        buffer[(int) (head() + size) & buffer.length - 1] = value;
    }
}

/*
 * Wraps another readable value and forwards each getValue call to it, adding nothing of its own.
 */
package reactive;

import scheduling.Scheduler;

public final class ValueWrapper<T> implements ReadableValue<T> {

    public final ReadableValue<T> source;

    public ValueWrapper(ReadableValue<? extends T> source, Scheduler scheduler) {
        this.source = (ReadableValue<T>) source;
    }

    @Override
    public T getValue() {
        return source.getValue();
    }
}

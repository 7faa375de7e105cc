/*
 * Extends a readable value with setValue and a Predicate test that receives values.
 */
package reactive;

public interface MutableValue<T> extends ReadableValue<T>, Predicate<T> {

    @Override
    T getValue();

    void setValue(T value);
}

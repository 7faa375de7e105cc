/*
 * A single-method check that takes a value and returns a boolean.
 */
package reactive;

public interface Predicate<T> {

    boolean test(T t);
}

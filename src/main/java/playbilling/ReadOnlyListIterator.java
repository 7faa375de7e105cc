/*
 * Base for list iterators that only read: each mutating ListIterator method is final and throws
 * UnsupportedOperationException, so subclasses supply just the navigation.
 */
package playbilling;

import java.util.ListIterator;

/** A list iterator that can't change its list. */
public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}

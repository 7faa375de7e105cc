package playbilling;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;

/** An unchangeable list whose iterators are {@link ReadOnlyListIterator}s. */
public abstract class ReadOnlyList<E> extends AbstractList<E> {

    public static final IndexedIterator<Object> EMPTY_ITERATOR = new IndexedIterator<>(Collections.emptyList(), 0);

    /** A read-only copy of the items, in their order. */
    @SuppressWarnings("unchecked")
    public static <E> ReadOnlyList<E> copyOf(Collection<? extends E> items) {
        if (items.isEmpty()) {
            return (ReadOnlyList<E>) ArrayReadOnlyList.EMPTY;
        }
        return new ArrayReadOnlyList<>(items.toArray());
    }

    @Override
    public ReadOnlyListIterator<E> iterator() {
        return listIterator();
    }

    @Override
    public ReadOnlyListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyListIterator<E> listIterator(int index) {
        return new IndexedIterator<>(this, index);
    }
}

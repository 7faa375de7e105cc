package playbilling;

import java.util.AbstractList;
import java.util.Collection;

/** An unchangeable list whose iterators are {@link ReadOnlyListIterator}s. */
public abstract class ReadOnlyList<E> extends AbstractList<E> {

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

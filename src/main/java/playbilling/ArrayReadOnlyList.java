package playbilling;

/** A {@link ReadOnlyList} over an array. */
public final class ArrayReadOnlyList<E> extends ReadOnlyList<E> {

    /** The empty list; raw, so it can stand for a list of any element type. */
    @SuppressWarnings("rawtypes")
    public static final ArrayReadOnlyList EMPTY = new ArrayReadOnlyList<>(new Object[0]);

    private final Object[] items;

    ArrayReadOnlyList(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

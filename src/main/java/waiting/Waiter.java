package waiting;

/**
 * A sender suspended until the buffer has room; resume lets it go on with the given result.
 */
public interface Waiter {

    void resume(Object value);
}

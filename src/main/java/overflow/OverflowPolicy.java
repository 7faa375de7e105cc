package overflow;

/**
 * What a full buffer does with a new value. BoundedBuffer always drops its oldest value.
 */
public enum OverflowPolicy {
    DROP_OLDEST
}

package common;

import waiting.Waiter;

public final class Statics {
    /** No emitter is waiting: the buffer never suspends a sender. */
    public static final Waiter[] EMPTY_WAITERS = new Waiter[0];
}

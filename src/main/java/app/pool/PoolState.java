package app.pool;

/**
 * Pool state of a {@link Pools.Poolable} object (Glide's StateVerifier):
 * {@link DefaultPoolState#isReleased} is true while the object sits released in a
 * {@link Pools.FactoryPool} and false once it is handed out.
 */
public abstract class PoolState {

    public static final class DefaultPoolState extends PoolState {
        public volatile boolean isReleased;
    }
}

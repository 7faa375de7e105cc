package app.pool;

/**
 * Pool state of a {@link Pools.Poolable} object (Glide's StateVerifier): {@link b_2#a} is true
 * while the object sits released in a {@link Pools.FactoryPool} and false once it is handed out.
 */
public abstract class d_2 {

    public static final class b_2 extends d_2 {
        public volatile boolean a;
    }
}

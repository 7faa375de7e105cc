/*
 * Pools of reusable objects: create wraps a synchronized pool of at most maxSize items with a
 * factory and a no-op resetter. acquire takes a pooled item or makes a new one, and release resets
 * an item and hands it back. Both flip the released flag on Poolable items, whose getPoolState
 * must return a PoolState.DefaultPoolState or the cast throws.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {
    /**
     * Shared resetter that leaves released items unchanged.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object item) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T extends Poolable> Pool<T> create(int maxSize, Factory<T> factory) {
        return new FactoryPool(new SynchronizedPool<T>(maxSize), factory, NO_OP_RESETTER);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        @Override
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) t).getPoolState()).isReleased = true;
            }
            this.resetter.reset(t);
            // The wrapped pool's result is returned as is; a full SynchronizedPool returns false
            // and drops the item.
            return this.pool.release(t);
        }

        @Override
        public T acquire() {
            Object item = this.pool.acquire();
            // Null means the pool was empty, so a fresh item is made; its verbose log line is
            // built only when that tag is enabled.
            if (item == null) {
                item = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + item.getClass());
                }
            }
            if (item instanceof Poolable) {
                ((PoolState.DefaultPoolState) ((Poolable) item).getPoolState()).isReleased = false;
            }
            return (T) item;
        }

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }
}

package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import app.pool.d_2;

public final class Pools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        d_2 getPoolState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static <T extends Poolable> Pool<T> create(int i, Factory<T> factory) {
        // With the no-op resetter, released objects keep whatever state they had.
        return new FactoryPool(new SynchronizedPool<T>(i), factory, NO_OP_RESETTER);
    }

    /**
     * Wraps an inner pool: it falls back to the factory when the pool is empty and runs the
     * resetter on every release.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        @Override
        public boolean release(T t) {
            // Poolable objects have their state flag set true while they sit in the pool.
            if (t instanceof Poolable) {
                ((d_2.b_2) ((Poolable) t).getPoolState()).a = true;
            }
            this.resetter.reset(t);
            // The reset runs before the object goes back into the pool, and the result is whatever
            // the inner pool returns.
            return this.pool.release(t);
        }

        @Override
        public T acquire() {
            Object obj = this.pool.acquire();
            // When the pool is empty, a new object is created; it is logged only when verbose
            // logging is enabled for the tag.
            if (obj == null) {
                obj = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", new StringBuilder("Created new ").append(obj.getClass()).toString());
                }
            }
            if (obj instanceof Poolable) {
                ((d_2.b_2) ((Poolable) obj).getPoolState()).a = false;
            }
            return (T) obj;
        }

        public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }
}

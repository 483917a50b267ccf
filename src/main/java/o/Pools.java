/*
 * Builds object pools on androidx SimplePool that create objects on demand and reset them on
 * return. acquire takes an idle object or falls back to the factory, then marks a Poolable as in
 * use. release marks a Poolable as recycled, runs the resetter and offers the object back to the
 * bounded pool.
 */
package o;

import android.util.Log;

import java.util.List;

public final class Pools {
    /**
     * Resetter that leaves released objects as they are; createPool uses it.
     */
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override // o.Pools.Resetter
        public final void reset(Object obj) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public interface Poolable {
        PoolState getPoolState();
    }

    /**
     * Keeps up to i idle Poolable objects. A released object is changed only through its recycled
     * flag.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int i, Factory<T> factory) {
        return new PoolImpl(new androidx.core.util.Pools.SimplePool(i), factory, NO_OP_RESETTER);
    }

    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool() {
        // Keeps at most 20 idle lists, and each list is cleared as it is released.
        return new PoolImpl(new androidx.core.util.Pools.SimplePool(20), new ArrayListFactory(), new ListClearer());
    }

    static final class PoolImpl<T> implements androidx.core.util.Pools.Pool<T> {
        private final Factory<T> factory;
        private final Resetter<T> resetter;
        private final androidx.core.util.Pools.Pool<T> pool;

        PoolImpl(androidx.core.util.Pools.Pool<T> objectPool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = objectPool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override // androidx.core.util.Pools.Pool
        public final T acquire() {
            // SimplePool returns null when it holds no idle object, so a new one is created
            // instead.
            T t = this.pool.acquire();
            if (t == null) {
                t = this.factory.create();
                Log.isLoggable("FactoryPools", 2);
            }
            // The instanceof check lets pools of plain objects, such as the list pool, share this
            // code.
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().setRecycled(false);
            }
            return t;
        }

        @Override // androidx.core.util.Pools.Pool
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getPoolState().setRecycled(true);
            }
            // The reset runs before the object is offered back, even when the pool is full and
            // release returns false, in which case the object is not kept.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }
}

/*
 * Defines a small pool interface and a fixed-capacity stack implementation: acquire pops the most
 * recently released item, release pushes one, and the pool reports empty or full instead of
 * growing.
 */
package core;

final class ObjectPools {

    interface Pool<T> {
        boolean release(T item);

        void releaseAll(T[] items, int count);

        T acquire();
    }

    static final class FixedPool<T> implements Pool<T> {
        private int size;
        /**
         * Capacity is fixed at 256, and size counts the occupied slots from index 0.
         */
        private final Object[] items = new Object[256];

        @Override // core.ObjectPools.Pool
        public final T acquire() {
            int i = this.size;
            if (i > 0) {
                int i2 = i - 1;
                Object[] objArr = this.items;
                Object obj = objArr[i2];
                // Clearing the slot drops the pool's reference, so a handed-out item is not still
                // held by the pool.
                objArr[i2] = null;
                this.size = i2;
                return (T) obj;
            }
            return null;
        }

        @Override // core.ObjectPools.Pool
        public final boolean release(T t) {
            int i = this.size;
            Object[] objArr = this.items;
            if (i < objArr.length) {
                objArr[i] = t;
                this.size = i + 1;
                return true;
            }
            return false;
        }

        @Override // core.ObjectPools.Pool
        public final void releaseAll(T[] tArr, int i) {
            // The count is clamped to the array length, and items beyond capacity are dropped
            // without any signal, unlike release, which returns false.
            if (i > tArr.length) {
                i = tArr.length;
            }
            for (int i2 = 0; i2 < i; i2++) {
                T t = tArr[i2];
                int i3 = this.size;
                Object[] objArr = this.items;
                if (i3 < objArr.length) {
                    objArr[i3] = t;
                    this.size = i3 + 1;
                }
            }
        }
    }
}

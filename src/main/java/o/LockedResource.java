/*
 * Wraps a resource so it cannot be freed while locked. obtain takes a pooled wrapper in the locked
 * state. recycle marks it released and frees the inner resource only if it is unlocked, and unlock
 * does the deferred free if recycle already ran. After both calls the wrapper goes back to a
 * thread-safe pool of up to 20 entries and must not be used again.
 */
package o;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

final class LockedResource<Z> implements Resource<Z>,
        FactoryPools.Poolable {
    private static final Pools.Pool<LockedResource<?>> POOL
            = FactoryPools.threadSafe(20, new FactoryPools.Factory<LockedResource<?>>() {
        @Override
        public final LockedResource<?> create() {
            return new LockedResource();
        }
    });
    private final StateVerifier stateVerifier = StateVerifier.newInstance();
    private Resource<Z> resource;
    private boolean isLocked;
    private boolean isReleased;

    static <Z> LockedResource<Z> obtain(Resource<Z> wrappedResource) {
        LockedResource<Z> lockedresource = (LockedResource) POOL.acquire();
        // The pool's factory supplies a new wrapper when none is free, and a null is rejected with
        // NullPointerException.
        if (lockedresource != null) {
            lockedresource.isReleased = false;
            lockedresource.isLocked = true;
            lockedresource.resource = wrappedResource;
            return lockedresource;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    final void unlock() {
        synchronized (this) {
            stateVerifier.throwIfRecycled();
            // Unlocking twice throws. If recycle was requested while locked, the recycle happens
            // now.
            if (!isLocked) {
                throw new IllegalStateException("Already unlocked");
            } else {
                isLocked = false;
                if (isReleased) {
                    recycle();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public final Z get() {
        return resource.get();
    }

    @Override
    public final int getSize() {
        return resource.getSize();
    }

    @Override
    public final void recycle() {
        synchronized (this) {
            stateVerifier.throwIfRecycled();
            isReleased = true;
            // While locked, only the released flag is set and unlock finishes later. Clearing
            // resource before pooling keeps a pooled wrapper from holding it.
            if (!isLocked) {
                resource.recycle();
                resource = null;
                POOL.release(this);
                return;
            }
        }
    }

    @Override
    public final StateVerifier getVerifier() {
        return stateVerifier;
    }
}

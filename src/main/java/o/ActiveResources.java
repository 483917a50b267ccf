/*
 * Keeps the resources currently in use, keyed by Key, as weak references registered on one shared
 * reference queue. activate records a resource and get returns it while it is still reachable. The
 * constructor starts one background thread that blocks on the queue and passes each collected
 * reference to cleanupResource. cleanupResource drops the map entry and, when the reference kept a
 * cacheable value, reports a rebuilt Resource to the listener. The map is guarded by this object's
 * monitor, and listener must be set before any kept value is released, because cleanupResource
 * calls it directly.
 */
package o;

import android.os.Process;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class ActiveResources {
    Resource.ResourceListener listener;
    volatile boolean shutdown;
    volatile Marker cleanupReference;
    final ReferenceQueue<Resource<?>> resourceReferenceQueue = new ReferenceQueue();
    final Map<Key, ResourceWeakReference> activeResources = new HashMap();
    private final Executor monitorExecutor;
    private final boolean retainResources;

    interface Marker {
    }

    /**
     * A weak reference that also keeps a strong link to the resource's value, so the value can
     * outlive the collected Resource wrapper and be handed back on release.
     */
    static final class ResourceWeakReference extends WeakReference<Resource<?>> {
        final boolean isCacheable;
        final Key key;
        ResourceValue<?> value;

        ResourceWeakReference(Key key, Resource<?> resource, ReferenceQueue<? super Resource<?>> referenceQueue, boolean isActiveResourceRetentionAllowed) {
            super(resource, referenceQueue);
            if (key == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.key = key;
            ResourceValue<?> resourceValue;
            // For example, a cacheable resource with retention off keeps a null value, so its
            // cleanup only removes the key.
            if ((!resource.isCacheable) || (!isActiveResourceRetentionAllowed)) {
                resourceValue = null;
            } else {
                resourceValue = resource.value;
                if (resourceValue == null) {
                    throw new NullPointerException("Argument must not be null");
                }
            }
            this.value = resourceValue;
            this.isCacheable = resource.isCacheable;
        }
    }

    final void activate(Key key, Resource<?> resource) {
        synchronized (this) {
            ResourceWeakReference toPut = new ResourceWeakReference(key, resource, this.resourceReferenceQueue, this.retainResources);
            // Nulling and clearing the superseded reference stops it from keeping its value
            // reachable and from being reported as released.
            ResourceWeakReference removed = (ResourceWeakReference) this.activeResources.put(key, toPut);
            if (removed != null) {
                removed.value = null;
                removed.clear();
            }
        }
    }

    final Resource<?> get(Key key) {
        synchronized (this) {
            ResourceWeakReference activeRef = (ResourceWeakReference) this.activeResources.get(key);
            if (activeRef == null) {
                return null;
            } else {
                // The referent can be collected before the monitor thread has processed the
                // reference; such an entry is removed here and null is returned.
                Resource<?> active = (Resource) activeRef.get();
                if (active == null) {
                    cleanupResource(activeRef);
                }
                return active;
            }
        }
    }

    final void cleanupResource(ResourceWeakReference ref) {
        synchronized (this) {
            this.activeResources.remove(ref.key);
            // The map is changed under the lock, but the listener is called after the lock is
            // left, so listener code can call back into this object without holding its monitor.
            if (!ref.isCacheable || ref.value == null) {
                return;
            }
        }
        // Wraps the kept value in a new Resource with the same key and listener.
        Resource<?> released = new Resource<>(ref.value, true, false, ref.key, this.listener);
        this.listener.onResourceReleased(ref.key, released);
    }

    /**
     * Builds a single-thread executor whose thread sets its priority before running the monitor
     * loop submitted by the private constructor.
     */
    ActiveResources(boolean isActiveResourceRetentionAllowed) {
        this(isActiveResourceRetentionAllowed, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public final Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public final void run() {
                        Process.setThreadPriority(10);
                        r.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    /**
     * The monitor loop is submitted as soon as the fields are stored, so it runs for the lifetime
     * of the instance.
     */
    private ActiveResources(boolean isActiveResourceRetentionAllowed, Executor monitorExecutor) {
        final ActiveResources ref = this;
        this.retainResources = isActiveResourceRetentionAllowed;
        this.monitorExecutor = monitorExecutor;
        monitorExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                // Releases resources as the garbage collector enqueues their references.
                while (!ref.shutdown) {
                    boolean isShutdown = ref.shutdown;
                    try {
                        // remove blocks until the garbage collector enqueues a reference, and
                        // cleanupResource then runs on this monitor thread.
                        ref.cleanupResource((ResourceWeakReference) ref.resourceReferenceQueue.remove());
                        Marker current = ref.cleanupReference;
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag, then stops polling.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
        });
    }
}

/*
 * Wraps a camera manager implementation behind one facade that forwards ID listing, concurrent-ID
 * queries, callback registration and camera opening to the chosen CameraManagerImpl. Camera
 * characteristics are cached per camera ID after the first successful lookup.
 * AvailabilityCallbackWrapper re-dispatches availability events to an Executor and can be switched
 * off with disable().
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraManagerCompat {

    /**
     * Keyed by camera ID and guarded by synchronizing on the map itself; entries are never
     * removed, so each ID is queried from the implementation at most once per instance.
     */
    private final Map<String, CameraCharacteristicsCompat> cameraCharacteristicsCache = new ArrayMap<>(4);
    private final CameraManagerImpl impl;

    public interface CameraManagerImpl {
        void registerCallbackInternal(Executor executor, CameraManager.AvailabilityCallback availabilityCallback);

        void unregisterCallbackInternal(CameraManager.AvailabilityCallback availabilityCallback);

        String[] getCameraIdListInternal() throws CameraAccessExceptionCompat;

        CameraCharacteristics getCameraCharacteristicsInternal(String cameraId) throws CameraAccessExceptionCompat;

        void openCameraInternal(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat;

        Set<Set<String>> getConcurrentCameraIdsInternal() throws CameraAccessExceptionCompat;
    }

    /**
     * Forwards each platform availability event to the wrapped callback on the given executor,
     * until disable() is called.
     */
    static final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
        final CameraManager.AvailabilityCallback callback;
        private boolean closed = false;
        private final Executor executor;
        private final Object lock = new Object();

        /**
         * Setting the flag under the same lock the event methods hold means no event can be handed
         * to the executor after disable() returns. A task already queued before that point can
         * still run.
         */
        final void disable() {
            synchronized (this.lock) {
                this.closed = true;
            }
        }

        AvailabilityCallbackWrapper(Executor executor, CameraManager.AvailabilityCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onCameraAvailable(String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(() -> this.callback.onCameraAvailable(cameraId));
                }
            }
        }

        @Override
        public final void onCameraUnavailable(String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(() -> this.callback.onCameraUnavailable(cameraId));
                }
            }
        }

        @Override
        public final void onCameraAccessPrioritiesChanged() {
            synchronized (this.lock) {
                if (!this.closed) {
                    // Priority changes go through AvailabilityCallbackCompat.Impl rather than
                    // straight to the callback.
                    this.executor.execute(() -> AvailabilityCallbackCompat.Impl.onCameraAccessPrioritiesChanged(this.callback));
                }
            }
        }
    }

    private CameraManagerCompat(CameraManagerImpl impl) {
        this.impl = impl;
    }

    public static CameraManagerCompat create(Context context) {
        // Uses the main-thread Handler that HandlerProvider supplies.
        return createWithHandler(context, HandlerProvider.getMainHandler());
    }

    public static CameraManagerCompat createWithHandler(Context context, Handler handler) {
        return new CameraManagerCompat(CameraManagerFactory.createHelper(context, handler));
    }

    public final String[] getCameraIdList() throws CameraAccessExceptionCompat {
        return this.impl.getCameraIdListInternal();
    }

    public final Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        return this.impl.getConcurrentCameraIdsInternal();
    }

    public final void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.impl.registerCallbackInternal(executor, callback);
    }

    public final void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        this.impl.unregisterCallbackInternal(callback);
    }

    public final CameraCharacteristicsCompat getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        // The whole lookup holds the cache lock, so two threads asking for the same uncached ID
        // cannot both create and store an entry.
        synchronized (this.cameraCharacteristicsCache) {
            CameraCharacteristicsCompat charsCompat = this.cameraCharacteristicsCache.get(cameraId);
            if (charsCompat == null) {
                try {
                    CameraCharacteristicsCompat created = CameraCharacteristicsCompat.create(this.impl.getCameraCharacteristicsInternal(cameraId), cameraId);
                    this.cameraCharacteristicsCache.put(cameraId, created);
                    return created;
                } catch (AssertionError e) {
                    throw new CameraAccessExceptionCompat(10002, e.getMessage(), e);
                }
            }
            return charsCompat;
        }
    }

    public final void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        this.impl.openCameraInternal(cameraId, executor, callback);
    }
}

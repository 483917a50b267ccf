/*
 * Delivers device data and an advertising identifier to a callback, holding both the context and
 * the callback through weak references so neither is kept alive. fetchTopData builds a
 * DeviceDataCollector and delivers its primary result, then its secondary one. fetchAdvertisingId
 * delivers the id only when it is non-null. Each method does nothing if either reference has been
 * cleared, and swallows its exceptions. The cached thread pool is created in the constructor and
 * stopped by shutdownExecutor.
 */
package o;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdvertisingIdLoader {
    private WeakReference<Context> contextRef;
    private WeakReference<DeviceInfoCallback> callbackRef;
    boolean flag;
    ExecutorService executor;
    private boolean option;

    public AdvertisingIdLoader(Context context, DeviceInfoCallback callback, boolean flag, boolean option) {
        this.contextRef = new WeakReference<>(context);
        this.callbackRef = new WeakReference<>(callback);
        this.flag = flag;
        // Package-visible so callers can submit work; it stays alive until shutdownExecutor is
        // called.
        this.executor = Executors.newCachedThreadPool();
        this.option = option;
    }

    final void fetchAdvertisingId() {
        try {
            Context context = this.contextRef.get();
            DeviceInfoCallback callback = this.callbackRef.get();
            if (context != null && callback != null) {
                String id = AdvertisingIdSource.getAdvertisingIdInfo(context).getId();
                if (id != null) {
                    callback.onAdvertisingId(id);
                }
            }
        } catch (Throwable e) {
            boolean debug = DebugFlags.enabled;
        }
    }

    final void fetchTopData() {
        try {
            Context context = this.contextRef.get();
            DeviceInfoCallback callback = this.callbackRef.get();
            if (context != null) {
                if (callback != null) {
                    DeviceDataCollector collector = new DeviceDataCollector(context, this.option);
                    callback.deliver(collector.collectPrimary());
                    callback.deliver(collector.collectSecondary());
                }
            }
        } catch (Exception e) {
            boolean debug = DebugFlags.enabled;
        }
    }

    final void shutdownExecutor() {
        try {
            boolean debug = DebugFlags.enabled;
            ExecutorService executorService = this.executor;
            // Makes repeated or late calls harmless: a null or already shut down pool is left
            // alone.
            if (executorService == null || executorService.isShutdown()) {
                return;
            }
            this.executor.shutdown();
        } catch (Exception e) {
            boolean debug = DebugFlags.enabled;
        }
    }
}

/*
 * Wraps a DeviceControl and refuses torch and zoom requests whose capability id is missing from
 * the known set, returning a failed result without calling the delegate. The check reads the
 * public volatile fields, which other code sets; until ready is true and capabilities is non-null,
 * every request is passed through.
 */
package o;

import java.util.ArrayList;
import java.util.Set;

public final class Recreator extends ForwardingDeviceControl {
    /**
     * Volatile so that a set published from another thread is seen by the next check.
     */
    public volatile Set<Integer> capabilities;
    public volatile boolean ready = false;
    private final DeviceControl delegate;

    public Recreator(DeviceControl control) {
        super(control);
        this.delegate = control;
    }

    // Anything counts as supported until the capabilities are known; only the first id is checked.
    final boolean isSupported(int... ids) {
        if (!this.ready || this.capabilities == null) {
            return true;
        }
        ArrayList requested = new ArrayList(ids.length);
        for (int i = 0; i <= 0; i++) {
            requested.add(Integer.valueOf(ids[0]));
        }
        return this.capabilities.containsAll(requested);
    }

    @Override
    public final ArrayIterator<Void> enableTorch(boolean enabled) {
        if (!isSupported(6)) {
            // The refusal is reported in the returned result rather than thrown, so callers see it
            // when they consume that result.
            return Completions.failed(new IllegalStateException("Torch is not supported"));
        }
        return this.delegate.enableTorch(enabled);
    }

    @Override
    public final ArrayIterator<Void> setZoomRatio(float ratio) {
        if (!isSupported(0)) {
            return Completions.failed(new IllegalStateException("Zoom is not supported"));
        }
        return this.delegate.setZoomRatio(ratio);
    }

    @Override
    public final ArrayIterator<Void> setLinearZoom(float linearZoom) {
        if (!isSupported(0)) {
            return Completions.failed(new IllegalStateException("Zoom is not supported"));
        }
        return this.delegate.setLinearZoom(linearZoom);
    }
}

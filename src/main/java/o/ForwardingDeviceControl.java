/*
 * Decorator for DeviceControl that passes every call unchanged to the delegate given at
 * construction. The enable, ratio and linear-ratio setters and submitRequests stay overridable so
 * a subclass can intercept them, while the remaining methods are final and always forward.
 */
package o;

import android.graphics.Rect;

import java.util.List;

public class ForwardingDeviceControl implements DeviceControl {
    /**
     * Fixed for the object's lifetime and never null-checked, so a null delegate fails only on the
     * first forwarded call with a NullPointerException.
     */
    private final DeviceControl delegate;

    public ForwardingDeviceControl(DeviceControl delegate) {
        this.delegate = delegate;
    }

    @Override // app.DeviceControl
    public ArrayIterator<Void> setEnabled(boolean enabled) {
        return this.delegate.setEnabled(enabled);
    }

    @Override // app.DeviceControl
    public ArrayIterator<Void> setRatio(float f) {
        return this.delegate.setRatio(f);
    }

    @Override // app.DeviceControl
    public ArrayIterator<Void> setLinearRatio(float f) {
        return this.delegate.setLinearRatio(f);
    }

    @Override // app.DeviceControl
    public final void setMode(int i) {
        this.delegate.setMode(i);
    }

    @Override // app.DeviceControl
    public final void applyTo(SessionSettings.Builder builder) {
        this.delegate.applyTo(builder);
    }

    @Override // app.DeviceControl
    public ArrayIterator<List<Void>> submitRequests(List<Request> list, int i, int j) {
        // The list and both ints pass through as given, and the delegate's own ArrayIterator is
        // returned without wrapping.
        return this.delegate.submitRequests(list, i, j);
    }

    @Override // app.DeviceControl
    public final Rect getBounds() {
        return this.delegate.getBounds();
    }

    @Override // app.DeviceControl
    public final void setOptions(Options options) {
        this.delegate.setOptions(options);
    }

    @Override // app.DeviceControl
    public final void reset() {
        this.delegate.reset();
    }

    @Override // app.DeviceControl
    public final Options getOptions() {
        return this.delegate.getOptions();
    }
}

/*
 * Adapts a session-open request to FutureFunction: it captures the opener, camera device, options
 * and capture configurations, and apply ignores its argument and passes them to openSession.
 */
package core;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class CameraDeviceFunction implements FutureFunction {
    public final SessionController.Opener opener;
    public final CameraDevice device;
    public final List items;
    public final SessionOptions options;

    public CameraDeviceFunction(SessionController.Opener token, CameraDevice device, SessionOptions group, List captureConfigs) {
        this.opener = token;
        this.device = device;
        this.options = group;
        this.items = captureConfigs;
    }

    @Override
    public final FutureResult apply(Object obj) {
        return this.opener.openSession(this.device, this.options, this.items);
    }
}

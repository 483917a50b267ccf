/*
 * Listener that turns measurement events into error events: with a known appId it posts an
 * ErrorEventTask on the controller's scheduler under the name "_err", and the incoming eventName
 * is not used.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;

final class ErrorEventForwarder implements MeasurementEventListener {
    final MeasurementController properties;

    ErrorEventForwarder(MeasurementController controller) {
        this.properties = controller;
    }

    @Override
    public final void onEvent(String appId, String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            // The runtime may be null, and then an event with an empty appId is dropped without
            // any log line.
            if (MeasurementController.runtimeOf(this.properties) != null) {
                MeasurementController.runtimeOf(this.properties).getLog().error().log("AppId not known when logging event", "_err");
            }
            return;
        }
        this.properties.getScheduler().post(new ErrorEventTask(this, appId, "_err", bundle));
    }
}

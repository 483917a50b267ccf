/*
 * Wraps an activity, an integer and a ServiceCallbacks object as a two-argument client call. When
 * accepted, it gets the client's service as an ActivityService and issues a read with the
 * callbacks and a new ActivityRequest built from the activity and integer.
 */
package o;

import android.app.Activity;

public final class ActivityInitializer implements ClientCall {
    public final Activity activity;
    public final int value;
    public final ServiceCallbacks factory;

    public ActivityInitializer(ServiceCallbacks factory, Activity activity, int value) {
        this.factory = factory;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        ServiceCallbacks callbacks = this.factory;
        Activity target = this.activity;
        int code = this.value;
        // Both casts throw ClassCastException if the caller passes other types.
        ServiceClient client = (ServiceClient) clientObject;
        CompletionSource source = (CompletionSource) sourceObject;
        int constant = ServiceConstants.VALUE;
        ((ActivityService) client.getService()).read(callbacks, new ActivityRequest(target, code));
    }
}

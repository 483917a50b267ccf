/*
 * Wraps an id, a name, an activity and a request code so that accept sends them to the client's
 * service as a request, with an ActivityCallback built from the activity and request code.
 */
package internal;

import android.app.Activity;

public final class ActivityRequestCall implements RemoteCall {
    public final String name;
    public final int id;
    public final int requestCode;
    public final Activity activity;

    /**
     * Casts the client to ServiceClient and its service to RemoteService, so a client of another
     * type fails with ClassCastException.
     */
    @Override
    public final void accept(Object client, Object completion) {
        int id = this.id;
        String name = this.name;
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        ServiceClient serviceClient = (ServiceClient) client;
        TaskCompletion taskCompletion = (TaskCompletion) completion;
        int version = ClientConstants.version;
        ((RemoteService) serviceClient.getService()).request(id, name, new ActivityCallback(activity, requestCode));
    }

    public ActivityRequestCall(int id, String name, Activity activity, int requestCode) {
        this.id = id;
        this.name = name;
        this.activity = activity;
        this.requestCode = requestCode;
    }
}

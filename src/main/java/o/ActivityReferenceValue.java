/*
 * A queued call that, when performed, passes the stored activity, wrapped in an ObjectWrapper, to
 * the tracker client's service along with the call time.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityReferenceValue extends QueuedCall {

    final ActivityTracker array;
    final Activity activity;

    ActivityReferenceValue(ActivityTracker provider, Activity parent) {
        super(provider.client, true);
        this.array = provider;
        this.activity = parent;
    }

    @Override
    final void perform() {
        // callTime is not declared here; it comes from the QueuedCall base.
        Checks.checkNotNull(ClientAccess.getService(this.array.client))
                .notifyActivity(ObjectWrapper.wrap(this.activity), this.callTime);
    }
}

/*
 * Runs as an API task that wraps the given activity in an ObjectWrapper and passes it, with the
 * task's timestamp, to the activity event sink of the owner's service.
 */
package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityWrapperTask extends ApiTask {
  final ActivityLifecycleRelay source;

  final Activity activity;

  ActivityWrapperTask(ActivityLifecycleRelay source, Activity activity) {
    super(source.owner, true);

    this.source = source;

    this.activity = activity;
  }

  @Override
  final void execute() {
    ActivityEventSink.of(ServiceAccess.getService(source.owner))
        .onActivityEvent(ObjectWrapper.wrap(activity), timestamp);
  }
}

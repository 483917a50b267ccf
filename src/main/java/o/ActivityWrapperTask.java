package o;

import android.app.Activity;

import com.google.android.gms.dynamic.ObjectWrapper;

final class ActivityWrapperTask extends ApiTask {
  final ActivityLifecycleRelay source;

  final Activity activity;

  ActivityWrapperTask(ActivityLifecycleRelay source, Activity activity) {
    this.source = source;

    this.activity = activity;

    super(source.owner, true);
  }

  @Override
  final void execute() {
    ActivityEventSink.of(ServiceAccess.getService(source.owner))
        .onActivityEvent(ObjectWrapper.wrap(activity), timestamp);
  }
}

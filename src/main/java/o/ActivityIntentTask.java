/*
 * Defers an activity launch: execute starts the stored intent for a result with request code 2,
 * and does nothing when the intent is null.
 */
package o;

import android.content.Intent;

final class ActivityIntentTask extends BaseTask {
    final Intent intent;
    final ActivityLauncher launcher;

    @Override
    public final void execute() {
        if (this.intent != null) {
            this.launcher.startActivityForResult(this.intent, 2);
        }
    }

    ActivityIntentTask(Intent intent, ActivityLauncher activityLauncher, int i) {
        this.intent = intent;
        this.launcher = activityLauncher;
    }
}

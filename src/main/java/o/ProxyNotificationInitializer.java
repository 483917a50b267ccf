/*
 * Runnable that, if the app's shared preferences don't yet record proxy notification
 * initialization, decides whether proxy notifications should be enabled and, on API 29 and later,
 * applies that through ProxyNotificationUpdate.
 */
package o;

import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;

public final class ProxyNotificationInitializer implements Runnable {
    private Coordinator coordinator;

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.coordinator.context;
        // Falls back to the coordinator's own context when no application context is available.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
            // This executor runs each task on the calling thread, so the update finishes before
            // run returns.
            Executor executor = Runnable::run;
            boolean enabled = ProxyNotificationSettings.shouldEnable(context);
            if (Build.VERSION.SDK_INT >= 29) {
                TaskSource source = new TaskSource();
                executor.execute(new ProxyNotificationUpdate(context, enabled, source));
                ResultTask task = source.task;
                return;
            }
            // Below API 29 no setting is applied; a ResultTask is only given a null result.
            new ResultTask().setResult(null);
        }
    }

    public ProxyNotificationInitializer(Coordinator coordinator) {
        this.coordinator = coordinator;
    }
}

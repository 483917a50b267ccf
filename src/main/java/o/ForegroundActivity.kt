package o

import android.app.Activity
import java.lang.ref.WeakReference

/** The app's activity in the foreground (resumed), held weakly; none while the app is in the background. */
object ForegroundActivity {

    private var activity: WeakReference<Activity>? = null

    @JvmStatic
    fun set(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    @JvmStatic
    fun clear() {
        activity = null
    }
}

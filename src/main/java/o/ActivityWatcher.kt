package o

import android.app.Activity

/** Counts the app's resumed activities, so it knows whether the app is in front. */
object ActivityWatcher {

    private val resumed = HashSet<String>()

    @JvmStatic
    @Synchronized
    fun onResumed(activity: Activity) {
        resumed.add(activity.toString())
    }

    @JvmStatic
    @Synchronized
    fun onPaused(activity: Activity) {
        resumed.remove(activity.toString())
    }

}

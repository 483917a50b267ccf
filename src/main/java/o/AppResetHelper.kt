package o

import android.app.Activity
import common.MainApplication
import org.koin.core.context.GlobalContext

/** Resets the app to its first start. */
object AppResetHelper {

    /** Forgets the session and the app's settings (its default preferences), then runs [onDone]. */
    @JvmStatic
    fun forgetAndClearApp(activity: Activity, onDone: () -> Unit) {
        GlobalContext.get().get<SessionRecord>().sessionId = null
        MainApplication.from(activity).preferences().edit().clear().apply()
        onDone()
    }
}

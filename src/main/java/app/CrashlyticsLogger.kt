/*
 * Sends log messages, exceptions and a one-time user id to Firebase Crashlytics through static
 * calls that Java can use.
 */
package app

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object CrashlyticsLogger {

    /**
     * Set by the first setUserIdOnce call and never reset while the process lives.
     */
    private var userIdSet = false

    @JvmStatic
    fun log(message: String) {
        Firebase.crashlytics.log(message)
    }

    @JvmStatic
    fun recordException(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    // Only the first user id reaches Crashlytics; later calls are ignored.
    @JvmStatic
    fun setUserIdOnce(userId: String) {
        if (!userIdSet) {
            Firebase.crashlytics.setUserId(userId)
            userIdSet = true
        }
    }
}

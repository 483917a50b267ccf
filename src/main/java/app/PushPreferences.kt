package app

import android.content.Context
import android.content.SharedPreferences

/** The user's stored choice of whether pushes are handled by the app (true) or the token (false). */
class PushPreferences private constructor(private val preferences: SharedPreferences) {

    /** The stored choice, null while none is stored. */
    fun savedValue(): Boolean? = if (preferences.contains(KEY)) preferences.getBoolean(KEY, true) else null

    fun savedEnabled(): Boolean = preferences.getBoolean(KEY, true)

    fun defaultEnabled(default: Boolean): Boolean = default

    companion object {
        private const val KEY = "pushEnabled"

        @JvmStatic
        fun getInstance(context: Context) =
            PushPreferences(context.getSharedPreferences("push_preferences", Context.MODE_PRIVATE))
    }
}

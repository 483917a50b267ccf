package o

import android.graphics.Bitmap

/** The prelogin's view of the stored sessions and of its one-time prompt (o.NavigationController). */
interface SessionPreferences {
    /** Whether a session is stored: a private one when [private] holds, else a company one. */
    fun hasSession(private: Boolean): Boolean

    fun shouldShowPrompt(): Boolean

    fun isPromptShown(): Boolean

    fun markPromptShown()

    suspend fun loadBitmap(source: Any?): Bitmap?
}

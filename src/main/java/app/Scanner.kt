package app

import android.content.Context

/**
 * A scanner started with a context (app.NoOpScanner); its background part does nothing unless a
 * scanner gives it work.
 */
interface Scanner {
    fun scan(context: Context)

    fun label(): String?

    suspend fun scanInBackground(context: Context) {
    }
}

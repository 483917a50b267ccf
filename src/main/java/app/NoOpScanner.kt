/*
 * Starts scanInBackground in a GlobalScope coroutine, so scan returns at once and the work is tied
 * to no lifecycle; label is always null.
 */
package app

import android.content.Context

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NoOpScanner : Scanner {

    override fun scan(context: Context) {
        GlobalScope.launch {
            scanInBackground(context)
        }
    }

    override fun label(): String? = null
}

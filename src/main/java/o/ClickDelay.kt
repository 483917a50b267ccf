package o

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a click coming sooner than the given delay after the last one taken. */
object ClickDelay {

    fun clicks(view: View, delayMillis: Long, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= delayMillis) {
                last = now
                action()
            }
        }
    }
}

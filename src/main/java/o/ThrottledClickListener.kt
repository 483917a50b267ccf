package o

import android.view.View
import kotlin.jvm.internal.Ref

// Runs the action only when more than intervalMs passed since the last accepted click.
class ThrottledClickListener(
        private val lastClick: Ref.LongRef,
        private val intervalMs: Long,
        private val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict, so a click exactly intervalMs later is dropped. Listeners
        // sharing the same lastClick are throttled together.
        if (currentTimeMillis - lastClick.element > intervalMs) {
            lastClick.element = currentTimeMillis
            action(view)
        }
    }
}

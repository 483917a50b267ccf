/*
 * Checks that an EventBus channel drops a lifecycle-bound subscription once its lifecycle is
 * destroyed, while another screen's subscription to the same key still receives posts.
 */
package hr.telleza.android.ae.core.architecture

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import o.ChannelListener
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {

    class Screen : LifecycleOwner, ChannelListener {
        /**
         * createUnsafe skips the main-thread check, so a plain JVM test can change the state.
         * Starting at RESUMED makes both screens active subscribers before one of them is
         * destroyed.
         */
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
        val received = mutableListOf<String?>()
        override fun onEvent(channel: String, key: String, value: String?) { received += value }
    }

    @Test
    fun aDestroyedScreenLeavesTheOtherScreensSubscription() {
        val channel = EventBus().getChannel("MAIN")
        val (closed, open) = Screen() to Screen()
        channel.subscribeWithLifecycle(closed, closed, "amount")
        channel.subscribeWithLifecycle(open, open, "amount")
        closed.registry.currentState = Lifecycle.State.DESTROYED

        channel.post("amount", "12", null)
        assertEquals(listOf<String?>() to listOf<String?>("12"), closed.received to open.received)
    }
}

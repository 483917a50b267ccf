/*
 * Runs a block on a PausableMainDispatcher whose queue a LifecycleJobController ties to the given
 * lifecycle, target state and the caller's Job. The finally block always detaches the controller
 * and closes the queue, whether the block returns, throws or is cancelled.
 */
package app

import androidx.lifecycle.Lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WhenStateRunner {

    suspend fun <T> runWithJob(
        eof: Lifecycle,
        parcelizer: Lifecycle.State,
        block: suspend CoroutineScope.() -> T
    ): T = withContext(Dispatchers.Main.immediate) {
        // Fails with IllegalStateException when the calling context has no Job, because the
        // controller needs one.
        val job = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
        val dispatcher = PausableMainDispatcher()
        val jobReference = LifecycleJobController(eof, parcelizer, dispatcher.reference, job)
        try {
            withContext(dispatcher, block)
        } finally {
            // Stop observing the lifecycle, then run whatever is still queued.
            jobReference.lifecycle.removeObserver(jobReference.observer)
            val queue = jobReference.queue
            // With finished set, the dispatcher stops routing blocks into this queue, so the drain
            // that follows sees no new arrivals from it.
            queue.finished = true
            queue.drainQueue()
        }
    }
}

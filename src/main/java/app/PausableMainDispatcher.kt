/*
 * Dispatches coroutine blocks onto the main thread through a PausableRunQueue. While the queue is
 * paused and not finished, blocks are held in it rather than run. Once it is unpaused or finished,
 * dispatch hands blocks to Dispatchers.Main.immediate wrapped in EnqueueRunnable.
 */
package app

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PausableMainDispatcher : CoroutineDispatcher() {

    @JvmField
    val reference = PausableRunQueue()

    /**
     * Returning false lets a coroutine resume in place. That happens only when already on the main
     * thread and the queue is either finished or not paused.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        if (Dispatchers.Main.immediate.isDispatchNeeded(context)) return true
        return !reference.finished && reference.paused
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val dispatcher = reference
        val mainDispatcher = Dispatchers.Main.immediate
        // The else branch is reached only when already on the main thread, paused and not
        // finished. There the block is queued directly, and a rejected offer throws
        // IllegalStateException.
        if (mainDispatcher.isDispatchNeeded(context) || dispatcher.finished || !dispatcher.paused) {
            mainDispatcher.dispatch(context, EnqueueRunnable(dispatcher, block))
        } else {
            check(dispatcher.queue.offer(block)) { "cannot enqueue any more runnables" }
            dispatcher.drainQueue()
        }
    }
}

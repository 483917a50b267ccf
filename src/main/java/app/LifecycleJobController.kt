package app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Job

/**
 * Pauses [queue] while [lifecycle] is below [minState] and resumes it at or above; when the
 * lifecycle is destroyed, cancels [parentJob] and finishes the queue.
 */
class LifecycleJobController(
    @JvmField val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    @JvmField val queue: PausableRunQueue,
    private val parentJob: Job
) {
    @JvmField
    val observer = LifecycleEventObserver { source, _ ->
        val state = source.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) {
            destroy()
        } else if (state < minState) {
            queue.pause()
        } else {
            queue.resume()
        }
    }

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            destroy()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    private fun destroy() {
        parentJob.cancel()
        lifecycle.removeObserver(observer)
        queue.finished = true
        queue.drainQueue()
    }
}

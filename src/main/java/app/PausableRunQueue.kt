package app

import java.util.ArrayDeque
import java.util.Queue

/**
 * Runnables held while paused; they run in order once resumed or finished.
 */
class PausableRunQueue {
    @JvmField
    var paused: Boolean = true

    @JvmField
    var finished: Boolean = false

    private var draining: Boolean = false

    @JvmField
    val queue: Queue<Runnable> = ArrayDeque()

    fun pause() {
        paused = true
    }

    fun resume() {
        if (!paused) return
        check(!finished) { "Cannot resume a finished dispatcher" }
        paused = false
        drainQueue()
    }

    /** Runs queued blocks while running is allowed; a nested call returns at once. */
    fun drainQueue() {
        if (draining) return
        try {
            draining = true
            while (queue.isNotEmpty()) {
                if (!(finished || !paused)) break
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }
}

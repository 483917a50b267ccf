package app

/**
 * Puts [block] on the queue and drains it, on the thread that runs this.
 */
class EnqueueRunnable(private val queue: PausableRunQueue, private val block: Runnable) : Runnable {
    override fun run() {
        check(queue.queue.offer(block)) { "cannot enqueue any more runnables" }
        queue.drainQueue()
    }
}

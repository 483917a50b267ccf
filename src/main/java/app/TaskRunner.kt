package app

/** Told when a queued task has run. */
interface TaskRunner {
    fun onTaskFinished()
}

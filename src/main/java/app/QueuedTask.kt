/*
 * Runs the wrapped Runnable, then notifies the TaskRunner even if it throws.
 */
package app

class QueuedTask(@JvmField val adapter: Runnable, @JvmField val model: TaskRunner) : Runnable {

  override fun run() {
    try {
      adapter.run()
    } finally {
      model.onTaskFinished()
    }
  }
}

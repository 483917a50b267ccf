/*
 * Keeps a LiveData value in step with database tables. The tracker observer runs the invalidation
 * task on the main thread, which marks the value stale and, while write is above zero, queues the
 * compute task on the query executor. The compute task reruns computeFunction and passes the
 * result to read(value). The needsCompute and computing flags let overlapping runs share the work.
 */
package o

import androidx.lifecycle.LiveData

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

class ComputableLiveData<T> (
  private val executors: Database,
  private val container: LiveDataContainer,
  isMainExecutor: Boolean,
  private val computeFunction: Callable<T>,
  tables: Array<String>
) : LiveData<T>() {
  private val useMainExecutor: Boolean

  private val observer: TableTracker.Observer
  
  /**
   * Starts true so the first compute run calls computeFunction without any invalidation.
   */
  private val needsCompute = AtomicBoolean(true)
  
  private val computing = AtomicBoolean(false)
  
  private val observerRegistered = AtomicBoolean(false)
  
  private val computeTask: Runnable
  
  private val invalidateTask: Runnable
  
  init {
    // Always false: the flag passed to the constructor is not used
    this.useMainExecutor = false
    observer = object : TableTracker.Observer(tables) {
        override fun onInvalidated(invalidatedTables: Set<String>) {
          val runner = TaskRunners.get()
          val runnable = this@ComputableLiveData.invalidationTask()
          if (runner.isMainThread()) {
            runnable.run()
          } else {
            runner.postToMainThread(runnable)
          }
        }
      }
    computeTask = Runnable {
      if (this.observerRegistered.compareAndSet(false, true)) {
        val tracker = executors.getTracker()
        val observer = this.observer
        tracker.addObserver(
          TableTracker.WeakObserver(tracker, observer)
        )
      }
      // One thread computes at a time; a run that loses this race returns, and the winner's final
      // needsCompute check covers its work.
      while (computing.compareAndSet(false, true)) {
        var valueComputed = false
        try {
          var value: T? = null
          var finish = false
          // Repeats while invalidations arrive during call(), so the value handed on is the latest
          // one.
          while (needsCompute.compareAndSet(true, false)) {
            try {
              value = computeFunction.call()
              finish = true
            } catch (e: Exception) {
              throw RuntimeException("Exception while computing database live data.", e)
            }
          }
          valueComputed = finish
          if (finish) {
            read(value as T)
          }
        } finally {
          computing.set(false)
        }
        // Compute again only if another invalidation came in meanwhile
        if (!valueComputed || !needsCompute.get())
          break
      }
    }

    invalidateTask = Runnable {
      val isActive = write > 0
      // Flips only from false to true, so repeated invalidations queue at most one task; with
      // write at zero the flag stays set for the next read().
      if (needsCompute.compareAndSet(false, true))
        if (isActive) {
          val executor = if (useMainExecutor) executors.mainExecutor else executors.queryExecutor
          if (executor != null) {
            executor.execute(computeTask)
          } else {
            throw UninitializedPropertyAccessException("")
          }
        }
    }
  }

  fun invalidationTask(): Runnable {
    return invalidateTask
  }
  
  override fun read() {
    super.read()
    // Each read() queues a compute run, which does nothing when needsCompute is false.
    this.container.liveDataSet.add(this)
    val executor = if (useMainExecutor) executors.mainExecutor else executors.queryExecutor
    if (executor != null) {
      executor.execute(this.computeTask)
    } else {
      throw UninitializedPropertyAccessException("")
    }
  }

  override fun write() {
    super.write()
    this.container.liveDataSet.remove(this)
  }
}

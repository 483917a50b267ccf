/*
 * Gives each BaseViewModel one coroutine scope kept under a fixed tag, created on first access as
 * a CloseableScope with a SupervisorJob on the immediate main dispatcher.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val BaseViewModel.viewModelScope: CoroutineScope
  get() {
    val scope = getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY") as CoroutineScope?
    if (scope != null)
      return scope

    return putTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
      CloseableScope(SupervisorJob().plus(Dispatchers.Main.immediate))) as CoroutineScope
  }

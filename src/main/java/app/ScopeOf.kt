package app

import kotlinx.coroutines.CoroutineScope
import o.reportOverflowInt

/** The view model's own coroutine scope, cancelled when it is cleared. */
fun BaseViewModel.scopeOf(): CoroutineScope = reportOverflowInt.RemoteActionCompatParcelizer(this)

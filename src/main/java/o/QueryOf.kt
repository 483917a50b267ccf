package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The query whose pending load is the job of [scope], or null when none is. */
fun Map<String?, Job>.queryOf(scope: CoroutineScope): String? {
    val job = scope.coroutineContext[Job]
    return entries.firstOrNull { it.value == job }?.key
}

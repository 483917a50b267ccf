/*
 * Loads a template on a coroutine and passes the result to a listener. By default the coroutine
 * runs on the main dispatcher, and the listener is called only when the answer carries a non-null
 * object.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TemplateLoader {
    fun load(templateSource: () -> Deferred<AnswerStruct<SwitchTemplate?>>,
             listener: TemplateListener,
             activity: HostActivity?,
             oneOfTemplates: Boolean,
             dispatcher: CoroutineDispatcher = Dispatchers.Main,
             doAfter: Boolean = true) {

        // templateSource is called inside the coroutine, so the Deferred is created and awaited on
        // the chosen dispatcher.
        CoroutineScope(dispatcher).launch {
            templateSource()
                .await().`object`?.let {
                    listener.onTemplate(it)
                }
        }
    }

}

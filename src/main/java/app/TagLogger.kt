/*
 * Listens for adaptive elements and writes each element's non-null tag to the crash report log;
 * untagged elements are skipped.
 */
package app

import app.CrashlyticsLogger as ReportLogger

class TagLogger : ElementListener {

    constructor()

    override fun <MODEL : ElementModel, VIEW_MODEL : ElementViewModel<MODEL>> onElement(
        element: AdaptiveElement<MODEL, VIEW_MODEL>
    ) {
        val tag = element.tag
        when {
            tag != null -> ReportLogger.log(tag)
        }
    }
}

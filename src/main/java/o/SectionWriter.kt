/*
 * Reads the "pushSection" entry from the holder and cancels each notification id the processor
 * parses from it, or cancels all notifications when the entry is absent. It then stores the
 * section, even when it is null.
 */
package o

import android.content.Context

object SectionWriter {
    fun writeSections(p0: SectionHolder, p1: Context) {
        val app = p1.applicationContext as MainApplication

        val processor =
            MainApplication.dispatch(arrayOf<Any?>(app), 1989979639, -1989979632, System.identityHashCode(app)) as SectionProcessor

        val section =
            p0.sections?.find { it.key == "pushSection" }?.value

        section?.also { s ->
            processor.parse(s).forEach {
                // Each parsed id is converted to Int before cancelling.
                NotificationHelper.from(p1).cancel(it.toInt())
            }
        } ?: NotificationHelper.from(p1).cancelAll()

        processor.store(section)

    }
}

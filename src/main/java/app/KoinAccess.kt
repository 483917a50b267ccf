/*
 * Returns the dependency container for a component: a CroatiaIdBackRecognizerResult supplies its
 * own through J_(), and anything else gets the static field, throwing IllegalStateException when
 * it is null.
 */
package app

import android.content.ComponentCallbacks
import o.CroatiaCombinedRecognizerTemplate
import o.CroatiaIdBackRecognizerResult
import o.CroatiaIdFrontRecognizer

fun getKoin(callbacks: ComponentCallbacks): CroatiaCombinedRecognizerTemplate = when (callbacks) {
    is CroatiaIdBackRecognizerResult -> callbacks.J_()
    else -> CroatiaIdFrontRecognizer.MediaBrowserCompatCustomActionResultReceiver
            ?: throw IllegalStateException("KoinApplication has not been started")
}

/*
 * Base launcher whose launch does nothing and never calls activityRunner; behavior comes only from
 * overrides.
 */
package o

import com.microblink.entities.recognizers.RecognizerBundle

open class ScanLauncher {
    open fun launch(
        jobId: String,
        productVersion: String?,
        userCallback: RecognizerBundle,
        fallback: Any,
        initializationOverlayListener: BaseActivity,
        activityRunner: () -> Unit) {
        // Override it
    }
}

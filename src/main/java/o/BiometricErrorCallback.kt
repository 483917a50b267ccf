/*
 * On a biometric error, logs the error text and falls back to PushAuthorizationActivity with the
 * same metadata, so the push still gets an authorization screen.
 */
package o

import java.util.ArrayList

internal class BiometricErrorCallback(private val activity: BaseActivity, private val metadataParams: ArrayList<MetadataItem>) : (Int, CharSequence) -> Unit {

    override fun invoke(code: Int, error: CharSequence) = onError(code, error)
    fun onError(code: Int, error: CharSequence) {
        PersonalizationAnalytics.log(activity, "Biometrics error: $error")
        with(activity) {
            startActivity(PushAuthorizationActivity.newIntent(activity, metadataParams))
        }
    }
}

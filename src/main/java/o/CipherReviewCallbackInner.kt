/*
 * After the cipher activation, ignores its result and shows a dialog running the pushNotification
 * review with the shared metadata, forwarding any returned template.
 */
package o

internal class CipherReviewCallbackInner(
    private val mAppManager: App,
    private val metadataParams: ArrayList<MetadataItem>,
    private val activity: BaseActivity,
    private val templateHandler: TemplateHandler,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) = invoke()

    fun invoke() {
        RequestDialog.create(
            TemplateRequests.reviewRequest(mAppManager, "action/pushNotification", metadataParams),
            TemplateForwarder(templateHandler)
        ).let { fragment ->
            if (FeatureFlags.isLockedTokenHandlingEnabled()) {
                // Failures go to SecureReviewLauncher only while locked-token handling is enabled.
                fragment.onError = SecureReviewLauncher(mAppManager, activity)
            }
            fragment.showIn(activity.supportFragmentManager)
        }
    }
}

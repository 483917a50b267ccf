/*
 * Callback for a loaded Resource that publishes it to identityLiveData and then continues the
 * activity's flow with the requestedRegionFlow value captured at construction.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity17(
    private val identityLiveData: IdentityLiveData,
    private val activity: SecurityProfileActivity,
    private val requestedRegionFlow: Int
) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        handle(resource)
    }

    fun handle(resource: Resource<*>) {
        identityLiveData.setValue(resource)
        SecurityProfileActivity.continueFlow(activity, requestedRegionFlow)
    }
}

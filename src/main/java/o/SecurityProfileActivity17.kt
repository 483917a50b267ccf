package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity17(
    private val identityLiveData: IdentityLiveData,
    private val activity: SecurityProfileActivity,
    private val requestedRegionFlow: Int
) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {

    override fun invoke(p1: Resource<*>) {
        handle(p1)
    }

    fun handle(it: Resource<*>) {
        // The resource is stored before the flow continues, so the next step sees the updated
        // identity data.
        identityLiveData.read(it)
        SecurityProfileActivity.continueFlow(activity, requestedRegionFlow)
    }
}

/*
 * Callback that calls finishFlow with the isUserLoggedIn flag captured at construction, and it
 * does so for any template, null included.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity6(
    private val activity: SecurityProfileActivity,
    private val isUserLoggedIn: Boolean
) : Lambda<Unit>(1), Function1<ReferenceTemplate?, Unit> {

    override fun invoke(template: ReferenceTemplate?) {
        handle(template)
    }

    fun handle(referenceTemplate: ReferenceTemplate?) {
        SecurityProfileActivity.finishFlow(activity, isUserLoggedIn)
    }
}

/*
 * When a non-null ReferenceTemplate arrives, pops the back stack down to the entry named
 * SecurityProfileFragment. Because the flags are 0, that entry stays on the stack.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity3(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), Function1<ReferenceTemplate?, Unit> {

    override fun invoke(template: ReferenceTemplate?) {
        handle(template)
    }

    fun handle(referenceTemplate: ReferenceTemplate?) {
        if (referenceTemplate != null) {
            activity.supportFragmentManager.popBackStackImmediate("SecurityProfileFragment", 0)
        }
    }
}

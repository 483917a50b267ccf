/*
 * Callback that takes a possibly null ReferenceTemplate and passes it to the activity's
 * setTemplate when one is present.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivity10(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), Function1<ReferenceTemplate?, Unit> {

    override fun invoke(template: ReferenceTemplate?) {
        handle(template)
    }

    fun handle(referenceTemplate: ReferenceTemplate?) {
        // A null template returns without calling the activity.
        if (referenceTemplate != null) {
            activity.setTemplate(referenceTemplate)
        }
    }
}

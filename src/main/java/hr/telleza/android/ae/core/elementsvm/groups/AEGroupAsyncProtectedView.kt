/*
 * Open group view that adds nothing to AEGroupAsyncView.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import common.ElementContext
import common.GroupModel

open class AEGroupAsyncProtectedView(context: ElementContext, model: GroupModel) : AEGroupAsyncView(context, model) {
}

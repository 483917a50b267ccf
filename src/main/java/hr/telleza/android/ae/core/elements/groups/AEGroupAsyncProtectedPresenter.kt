package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import o.ElementFragment
import o.AccountParserAsyncProtected as ProtectedGroupModel

/** An async group of a logged-in user's screen: its data is asked for within the session. */
open class AEGroupAsyncProtectedPresenter(
    fragment: ElementFragment,
    group: ProtectedGroupModel,
    parent: ViewGroup
) : AEGroupAsyncPresenter<ProtectedGroupModel>(fragment, group, parent) {

    override fun groupDataName(): String {
        return "getAsyncGroupDataProtected"
    }
}

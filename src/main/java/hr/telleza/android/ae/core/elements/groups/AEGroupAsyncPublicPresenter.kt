package hr.telleza.android.ae.core.elements.groups

import android.view.ViewGroup
import o.ElementFragment
import model.AEGroupAsyncPublic as PublicGroupModel

/** An async group of a public screen: its data comes without a session. */
open class AEGroupAsyncPublicPresenter(
    fragment: ElementFragment,
    group: PublicGroupModel,
    parent: ViewGroup
) : AEGroupAsyncPresenter<PublicGroupModel>(fragment, group, parent) {

    override fun groupDataName(): String {
        return "getAsyncGroupDataPublic"
    }
}

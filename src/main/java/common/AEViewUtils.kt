package common

import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

object AEViewUtils {

    /** The presenters below [root] (a group's children, theirs in turn), in screen order. */
    @JvmStatic
    fun childrenOf(root: ElementPresenter): List<ElementPresenter>? {
        val group = root as? AEGroupAbstractPresenter<*> ?: return null
        return group.children.flatMap { listOf(it) + (childrenOf(it) ?: emptyList()) }
    }
}

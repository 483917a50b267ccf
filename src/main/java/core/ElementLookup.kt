package core

import common.ElementPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

object ElementLookup {

    /**
     * The first presenter of type [type], the element itself or one inside its groups (depth first),
     * for which [test] is true; null when there is none.
     */
    fun <T> find(element: ElementPresenter, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(element) && test(type.cast(element)!!)) {
            return type.cast(element)
        }
        if (element is AEGroupAbstractPresenter<*>) {
            for (child in element.children) {
                find(child, type, test)?.let { return it }
            }
        }
        return null
    }
}

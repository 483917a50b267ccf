package common

import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import model.AEGroup

/**
 * Searches a tree depth first, the root first: a group element's items, or a group presenter's
 * child presenters.
 */
object ViewUtils {

    @JvmStatic
    fun <T> findOfType(root: Any, type: Class<T>): T? = findOfTypeWhere(root, type) { true }

    @JvmStatic
    fun <T> findOfTypeWhere(root: Any, type: Class<T>, predicate: (T) -> Boolean): T? {
        if (type.isInstance(root) && predicate(type.cast(root))) {
            return type.cast(root)
        }
        val children: List<Any> = when (root) {
            is AEGroupAbstractPresenter<*> -> root.children
            is AEGroup -> root.items
            else -> emptyList()
        }
        children.forEach { child ->
            findOfTypeWhere(child, type, predicate)?.let { return it }
        }
        return null
    }
}

package common

import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter

/**
 * Adds to [path] the presenters from this group's children down to [target], outermost first; true
 * when the target was found under this group (the path is left unchanged otherwise).
 */
fun AEGroupAbstractPresenter<*>.collectInto(target: ElementPresenter, path: MutableList<ElementPresenter>): Boolean {
    for (child in children) {
        path.add(child)
        if (child === target || (child is AEGroupAbstractPresenter<*> && child.collectInto(target, path))) {
            return true
        }
        path.removeAt(path.size - 1)
    }
    return false
}

/*
 * Extension helpers for walking presenter and model trees, where groups hold children and
 * decorators wrap one inner node. The tree helpers recurse through both kinds. flattenPresenters
 * yields the leaves in order, the findInstance helpers return the first match found depth-first,
 * and findInstanceIn on models returns the last match. collectPath fills a list with the path from
 * target up to the root. busOf and eventBusActivity reach the hosting activity and give null when
 * it is not a BaseActivity.
 */
package o

import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import app.AEElement as ElementModel
import common.ElementPresenter
import o.BaseActivity as EventBusActivity
import o.ElementFragment as HostFragment

/**
 * Groups and decorators are replaced by their contents, so they never appear in the result
 * themselves; an empty group adds nothing.
 */
fun ElementPresenter.flattenPresenters(): List<ElementPresenter> {
    return when (this) {
        is AEGroupAbstractPresenter<*> -> children.map { it.flattenPresenters() }.flatten()
        is AEDecoratorPresenter<*> -> decorated.flattenPresenters()
        else -> listOf(this)
    }
}

/**
 * Returns the presenter's hosting activity when it is an [EventBusActivity]
 */
fun AEAbstractPresenter<out ElementModel>.eventBusActivity(): EventBusActivity? {
    return fragment.getActivity() as? EventBusActivity
}

fun HostFragment.busOf(): EventBus? = (getActivity() as? EventBusActivity)?.eventBus

@Suppress("UNCHECKED_CAST")
fun <T> ElementPresenter.findInstance(type: Class<T>): T? {
    // A node of the requested type is returned before its children are searched, so an outer match
    // wins over inner ones.
    return if (type.isAssignableFrom(this.javaClass)) {
        this as T
    } else {
        when (this) {
            is AEDecoratorPresenter<*> -> decorated.findInstance(type)
            is AEGroupAbstractPresenter<*> -> children.firstNotNullOfOrNull { it.findInstance(type) }
            else -> null
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> ElementPresenter.findInstanceWhere(type: Class<T>, filter: T.() -> Boolean): T? {
    return if (type.isAssignableFrom(this.javaClass)) {
        val candidate = this as T
        // A type match that fails the filter returns null without searching deeper, so matches
        // nested inside it are never reached.
        if (candidate.filter()) candidate else null
    } else {
        when (this) {
            is AEDecoratorPresenter<*> -> decorated.findInstanceWhere(type, filter)
            is AEGroupAbstractPresenter<*> -> children.firstNotNullOfOrNull { it.findInstanceWhere(type, filter) }
            else -> null
        }
    }
}

/**
 * Searches the model tree; among several matching children the last one wins.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ElementModel.findInstanceIn(type: Class<T>): T? {
    return if (type.isAssignableFrom(this.javaClass)) {
        this as T
    } else {
        // Sectioned models are checked before decorators and groups, so a model that is more than
        // one of these is searched as sectioned.
        when (this) {
            is SectionedElementModel -> items.mapNotNull { it.model.findInstanceIn(type) }.lastOrNull()
            is DecoratorElementModel -> inner.findInstanceIn(type)
            is GroupElementModel -> elements.mapNotNull { it.findInstanceIn(type) }.lastOrNull()
            else -> null
        }
    }

}

/**
 * Returns true if target lies in this subtree, adding each node on the path on the way back up.
 * For root > group > target the list becomes [target, group, root]. any stops at the first child
 * containing target, so later siblings are not visited.
 */
fun ElementPresenter.collectPath(target: ElementPresenter, accumulator: MutableList<ElementPresenter>): Boolean {
    val has = when {
        // Matches by equals, not by identity.
        this == target -> true
        this is AEGroupAbstractPresenter<*> -> children.any { it.collectPath(target, accumulator) }
        this is AEDecoratorPresenter<*> -> decorated.collectPath(target, accumulator)
        else -> false
    }
    if (has) {
        accumulator.add(this)
    }
    return has
}

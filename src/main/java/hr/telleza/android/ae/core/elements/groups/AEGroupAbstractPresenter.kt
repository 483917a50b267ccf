/*
 * Builds a child presenter for each item of a group model, lays their views into a ViewGroup and
 * tracks whether the group counts as selected. onBind styles the group (background, track setting,
 * height in dp) and then rebuilds its children: old views and presenters are destroyed, new ones
 * are created through the presenter factory, and each is bound. The group subscribes itself on the
 * "MAIN" channel to every interactive child's key. The cached allChecked flag is recomputed
 * whenever a child's visibility changes, a "MAIN" event arrives or select alters the items, and
 * updateState posts it under the group's own key. select first offers the key to the children,
 * then replaces or removes the matching item in both the model and the UI.
 */
package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.ViewGroup
import adaptive.PresenterFactory
import app.AEElement as ElementModel
import common.ElementPresenter
import common.InteractiveElement
import common.Selectable
import common.TrackSettingApplier
import model.AEGroup as GroupModel
import o.AccountParserInteractive as InteractiveModel
import o.ElementValues as Tint
import o.ElementFragment as PresenterContext
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveAbstractPresenter

abstract class AEGroupAbstractPresenter<MODEL : GroupModel>(
    private val panelFactory: PresenterContext,
    model: MODEL,
    group: ViewGroup
) : AEInteractiveAbstractPresenter<MODEL>(
    panelFactory,
    model,
    group
), InteractiveElement, Selectable {

    /**
     * Cached result of computeAllChecked; isSelected and updateState read it, so it must be
     * refreshed after any change to the children or to their selection.
     */
    private var allChecked: Boolean = false

    /**
     * Kept in the same order as the group's child views, so an index into this list is also a view
     * index for addChildAt and removeAt.
     */
    val children: MutableList<ElementPresenter> = mutableListOf()

    /**
     * Resolved once at construction and used to create every child presenter.
     */
    private val revealFactory: PresenterFactory = panelFactory.getFactories().getPresenterFactory()

    override fun collectValues(target: Tint): Tint {
        // Hidden children add nothing; visible ones write into the same target before the
        // inherited presenter adds its own values.
        children.forEach {
            if (it.isVisible())
                it.collectValues(target)
        }
        return super<AEInteractiveAbstractPresenter>.collectValues(target)
    }

    override fun onBind() {
        super.onBind()
        val group = getGroup()

        model.backgroundColor?.let {
            group.setBackgroundColor(panelFactory.getFactories().getColorParser().parseColor(it))
        }

        TrackSettingApplier.applyTo(model.trackSetting, group)

        // An explicit height wins and is converted from dp to pixels, e.g. 48 at density 2.0 gives
        // 96 px; minHeight applies only when height is null.
        model.height?.let {
            group.layoutParams = group.layoutParams.apply {
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(),
                    group.context.resources.displayMetrics
                ).toInt()
            }
        } ?: run {
            model.minHeight?.let {
                group.minimumHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(),
                    group.context.resources.displayMetrics
                ).toInt()
            }
        }

        // Children are rebuilt before the check so that it sees the freshly bound children.
        rebuild(group)
        allChecked = computeAllChecked()
    }

    /**
     * A hidden group is never selected, even if every child is.
     */
    final override fun isSelected() = isVisible() && allChecked

    override fun refreshChildren() {
        super.refreshChildren()
        // Interactive children's posts then reach onEvent; non-interactive children are skipped,
        // and with no children nothing is subscribed.
        if (children.isNotEmpty()) {
            val keys = children.asSequence()
                .filter { it is InteractiveElement }
                .map { (it as InteractiveElement).getKey() }
                .toList()
                .toTypedArray()
            panelFactory.getEventBus()
                .getChannel("MAIN")
                .subscribe(this, *keys)
        }
    }

    protected fun rebuild(group: ViewGroup) {
        // Views are removed, old presenters destroyed and the list cleared before new children are
        // added, subscribed and bound.
        group.removeAllViews()
        children.forEach { it.onDestroy() }
        children.clear()

        addChildren(group)
        refreshChildren()
        children.forEach { it.onBind() }
    }

    open fun addChildren(group: ViewGroup) {
        model.items.forEach {
            addChildAt(group, it, -1)
        }
    }

    /**
     * Appends a child built from item into another container of the group's layout.
     */
    protected fun addChild(group: ViewGroup, item: ElementModel) = addChildAt(group, item, -1)

    /**
     * An index of -1 appends; any other index inserts the presenter and its view at the same
     * position, keeping both in line.
     */
    private fun addChildAt(group: ViewGroup, item: ElementModel, index: Int) {
        val child: ElementPresenter = revealFactory.createPresenter(panelFactory, item, group).apply {
            if (this is InteractiveElement) {
                // The group recomputes and republishes only when a child's visibility changed (visible
                // differs from the previous value).
                setOnValueChanged { _, result ->
                    if (result.visible != result.previous) {
                        allChecked = computeAllChecked()
                        this@AEGroupAbstractPresenter.updateState(false, null)
                    }
                }
            }
        }

        if (index != -1) {
            children.add(index, child)
            group.addView(child.getView(), index)
            return
        }

        children.add(child)
        group.addView(child.getView())
    }

    /**
     * Only the view and the presenter are dropped; the model item is left to the caller.
     */
    private fun removeAt(index: Int) {
        getGroup().removeViewAt(index)
        children[index].onDestroy()
        children.removeAt(index)
    }

    open fun getGroup(): ViewGroup = contentView as ViewGroup

    /**
     * Any "MAIN" event, such as a child's state post, triggers a recompute and a republish; other
     * channels reach only the inherited handler.
     */
    override fun onEvent(channel: String, key: String, data: String?) {
        super.onEvent(channel, key, data)
        when (channel) {
            "MAIN" -> {
                allChecked = computeAllChecked()
                updateState(false, null)
            }
        }
    }


    final override fun updateState(
        reset: Boolean,
        excludedKeys: Array<String>?
    ) {
        // A hidden group neither resets its children nor posts. With reset true, every interactive
        // child resets first, with the same excludedKeys.
        if (isVisible()) {
            if (reset) {
                children.asSequence()
                    .filterIsInstance<InteractiveElement>()
                    .forEach { it.updateState(reset, excludedKeys) }
            }

            // Posts "true" or "false" as text under the group's key, so subscribers to that key
            // learn the group's selection state.
            panelFactory.getEventBus()
                .getChannel("MAIN")
                .post(
                    getKey(),
                    (isVisible() && allChecked).toString(),
                    excludedKeys
                )
        }
    }

    // Without a required count every visible, editable child must be selected;
    // otherwise exactly the required count of them must be.
    open fun computeAllChecked() =
        if (model.requiredCount == 0) {
            !children.asSequence()
                .filter {
                    it is InteractiveElement && it.isVisible() && it.isEditable() && !it.isSelected()
                }
                .any()
        } else {
            // Example: with requiredCount 2 and two of three visible, editable children selected
            // this gives true; a third selection makes the count 3 and false.
            children.asSequence()
                .filter {
                    it is InteractiveElement && it.isVisible() && it.isEditable() && it.isSelected()
                }
                .count() == model.requiredCount
        }

    /**
     * Depth first: the first child that handles the key ends the search with true, and only then
     * are this group's own items checked.
     */
    override fun select(key: String, value: List<ElementModel>?): Boolean {
        //Passing data to children
        children.forEach { child ->
            if (child is Selectable) {
                if (child.select(key, value)) {
                    return true
                }
            }
        }

        //Checking is it us?
        val index = model.items.indexOfFirst {
            it is InteractiveModel && it.key == key
        }
        // False means neither a child nor any direct interactive item of this group holds the key.
        if (index == -1)
            return false

        value?.let {
            val items = model.items
            //Updating internal model
            val newItems = items.flatMap {
                if (it is InteractiveModel && it.key == key)
                    value
                else
                    listOf(it)
            }
            model.items = newItems

            //Updating UI, first we delete and destroy child elements which needs to be replaced
            val group = getGroup()
            // The old child at index goes, and the new ones are inserted at index, index+1 and so
            // on, in the order given by value.
            removeAt(index)

            //Then we are adding new ones
            value.forEachIndexed { idx, item ->
                addChildAt(group, item, index + idx)
            }

            // Resubscribes so the new children's keys are heard; then only the presenters from
            // index to index+value.size-1 are bound.
            refreshChildren()

            for (i in index until index + value.size) {
                children[i].onBind()
            }

            allChecked = computeAllChecked()
            updateState(false, null)
        } ?: run {
            //Updating internal model
            (model.items as MutableList<ElementModel>).removeAll {
                when (it) {
                    is InteractiveModel -> {
                        if (it.key == key) {
                            removeAt(model.items.indexOf(it))
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            }
            allChecked = computeAllChecked()
            updateState(false, null)
        }
        // True once this group held the key, whether its items were replaced or removed.
        return true
    }

    override fun onDestroy() {
        // Children are destroyed before the inherited teardown.
        children.forEach { it.onDestroy() }
        super.onDestroy()
    }

}

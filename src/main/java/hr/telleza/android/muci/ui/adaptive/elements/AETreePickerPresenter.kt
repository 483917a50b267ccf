/*
 * Shows a searchable, collapsible tree of radio choices and keeps the chosen item id as this
 * element's value. On bind, items without a parent become roots, and every other item is hung
 * below them as a TreeItem. After a post, one node view per root is added to the container and
 * recorded in nodeViews by root id. Checking a button, setting a value from outside or typing a
 * query walks all of nodeViews, so those paths find nothing until that posted block has run.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import androidx.databinding.DataBindingUtil
import common.TreeNodeLayout as TreeNodeView
import databinding.ElementAeTreePickerBinding as TreePickerBinding
import model.AETreePicker as TreePickerValue
import model.AETreePickerItem as PickerItem
import o.ElementFragment

class AETreePickerPresenter(fragment: ElementFragment, value: TreePickerValue, parent: ViewGroup) :
    AEInteractiveValueAbstractPresenter<TreePickerValue>(fragment, value, parent),
    RadioGroup.OnCheckedChangeListener, SearchView.OnQueryTextListener {

    val binding: TreePickerBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.context), 2131558531, parent, false) as TreePickerBinding

    /**
     * Only items whose parentId is null; each one owns the subtree built for it below.
     */
    private lateinit var rootItems: List<TreeItem>
    private lateinit var nodeViews: MutableMap<String, TreeNodeView>

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun onBind() {
        super.onBind()

        binding.searchView.setOnQueryTextListener(this)

        val selectedId = model.value
        rootItems = model.items.asSequence().filter { it.parentId == null }.map { TreeItem(it) }.toList()

        // Filled inside the posted block below, not here, so it stays empty until that block has
        // run.
        nodeViews = HashMap(rootItems.size)

        // Build the tree below the root items from all items that have a parent
        val items = model.items.filter { it.parentId != null }
        // An item is placed only if its parent is already in a tree, so a child listed before its
        // parent is dropped. The selected id is marked on the root that contains it, and only the
        // first such root keeps it.
        for (item in items) {
            for (root in rootItems) {
                if (root.attach(item)) {
                    if (item.id == selectedId) {
                        if (root.selected == null) {
                            root.selected = selectedId
                        }
                    }
                }
            }
        }

        // Views are created later on the UI thread, after binding returns.
        binding.rootView.post {
            for (root in rootItems) {
                val children = root.children

                val view = TreeNodeView(fragment.requireContext(), root)
                // The buttons are filled in by a second post, after the node view itself has been
                // created.
                view.post { TreeNodeView.populateRadioButtons(children, view) }

                view.setOnCheckedChangeListener(this)

                nodeViews[root.item.id] = view

                binding.nodesContainer.addView(view)
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each group is cleared first, so at most the group that fired ends up checked.
        for ((_, node) in nodeViews) {
            node.binding.radioGroup.clearCheck()
            if (node.binding.radioGroup == group) {
                node.binding.radioGroup.check(checkedId)

                // The checked id is the index of the child within its parent node
                val childValue = node.parentNode.children?.get(checkedId)
                if (childValue != null) {

                    // The element's own template action runs first, then the chosen item's action,
                    // then the value is stored.
                    model.template?.let { template ->
                        fragment.performAction(template)
                    }

                    childValue.item.template?.let { template ->
                        fragment.performAction(template)
                    }

                    setValue(childValue.item.id)
                }
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.clearFocus()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A blank query collapses every node. Any other query opens nodes that are collapsed.
        for ((_, node) in nodeViews) {
            if (!newText.isNullOrBlank() && node.collapsed) {
                TreeNodeView.toggle(node)
            } else if (newText.isNullOrBlank()) {
                node.collapse()
            }

            // Matching ignores case, so "ab" matches the title "Cabin". A blank query matches
            // every title.
            node.binding.row.visibility = if (node.binding.nodeTitle.text.toString().contains(newText.toString(), true)) VISIBLE else GONE

            val group = node.binding.radioGroup
            val row = node.binding.row

            // A matching title shows all of its buttons. Otherwise each button shows only if its
            // own text matches, and one match brings the row back.
            if (row.visibility == VISIBLE) {
                for(child in (0 until group.childCount).map { group.getChildAt(it) }) {
                    child.visibility = VISIBLE
                }
            } else {
                for(child in (0 until group.childCount).map { group.getChildAt(it) }) {
                    with(child as RadioButton) {
                        if (newText != null) {
                            text.toString().contains(newText.toString(), true).let {
                                if (it) {
                                    row.visibility = VISIBLE
                                }
                                visibility = if(it) VISIBLE else GONE
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Counts as answered once any value, even an empty string, has been stored.
     */
    override fun isSelected(): Boolean = value != null

    override fun onSet(key: String, value: String?) {

        // A null value changes nothing. Otherwise the node whose children contain the id is
        // checked and expanded, and every other node is collapsed.
        value?.let { itemId ->
            for ((_, node) in nodeViews) {
                node.binding.radioGroup.clearCheck()
                // The child's index is used as the radio id, the same convention onCheckedChanged
                // relies on.
                val activeChildIndex = node.parentNode.children?.indexOfFirst { it.item.id == itemId } ?: -1
                if (activeChildIndex >= 0) {
                    node.binding.radioGroup.check(activeChildIndex)
                    node.expand(false)
                    setValue(itemId)
                } else {
                    node.collapse()
                }
            }
        }
    }

    override fun onError(key: String, value: String?) {}

    class TreeItem(val item: PickerItem) {
        var children: MutableList<TreeItem>? = null
        var selected: String? = null

        // Adds the candidate below its parent somewhere in this subtree; returns whether it was placed
        fun attach(candidate: PickerItem): Boolean {
            // Root items are never placed below another item.
            if (candidate.parentId == null)
                return false
            else if (candidate.parentId == item.id) {
                val childItem = TreeItem(candidate)
                // The child list is created lazily, so a leaf keeps null instead of an empty list.
                children?.add(childItem) ?: run {
                    children = mutableListOf(childItem)
                }
                return true
            } else {
                children?.forEach {
                    if (it.attach(candidate)) {
                        return true
                    }
                }
                return false
            }
        }
    }
}

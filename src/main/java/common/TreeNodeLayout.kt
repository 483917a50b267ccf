/*
 * Expandable tree node made of a title and a radio group of child items, inflated through data
 * binding. expand and collapse animate the group open or shut and rotate an indicator, while
 * collapsed records which state is shown. populateRadioButtons adds one radio per child, uses its
 * list index as the view id, and checks the child whose id matches the parent's selected id. A
 * one-shot global layout listener then toggles the node once layout runs, and toggle switches
 * between an unanimated expand and a collapse.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import databinding.ViewTreeCategoryGroupBinding as TreeNodeBinding
import hr.telleza.android.muci.ui.adaptive.elements.AETreePickerPresenter
import o.setDisplayText

class TreeNodeLayout : LinearLayout {

    /**
     * Declared false here, but both constructors set it to true.
     */
    var collapsed: Boolean = false

    constructor(context: Context) : super(context) {
        collapsed = true
    }

    constructor(context: Context, parentNode: AETreePickerPresenter.TreeItem) : super(context) {
        collapsed = true
        this.parentNode = parentNode
        // binding is already inflated at this point, because property initializers run before
        // secondary constructor bodies.
        binding.setModel(this)
        post {
            val titleView = (binding.nodeTitle) as TextView
            val label = (this.parentNode.item.label)
            setDisplayText(titleView, label)
        }

    }


    // inflates the node layout resource and attaches it to this view
    val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        2131558806,
        this,
        true
    ) as TreeNodeBinding
    lateinit var parentNode: AETreePickerPresenter.TreeItem


    /**
     * Does nothing if the node is already expanded. With anim false the group opens at once, but
     * the indicator still rotates over 200 ms.
     */
    fun expand(anim: Boolean) {
        if (collapsed) {
            ExpandCollapseAnimator.animateOpen(
                (binding.radioGroup) as View,
                if (anim) 200L else 0L
            )
            binding.expandIndicator
                .animate()
                .setDuration(200L)
                .rotation(180f)
                .start()
            collapsed = !collapsed
        }
    }

    fun collapse() {
        if (!collapsed) {
            binding.expandIndicator
                .animate()
                .setDuration(200L)
                .rotation(0f)
                .start()
            ExpandCollapseAnimator.animateClose((binding.radioGroup) as View)
            collapsed = !collapsed
        }

    }

    fun setOnCheckedChangeListener(listener: RadioGroup.OnCheckedChangeListener) {
        (binding.radioGroup).also {
            it.setOnCheckedChangeListener(listener)
            // The listener is also kept in the group's checkedChangeListener field, in addition to
            // being registered.
            it.checkedChangeListener = listener
        }
    }

    companion object {

        @JvmStatic
        fun populateRadioButtons(list: List<*>?, layout: TreeNodeLayout) {
            // A null list adds nothing; every element must be a TreeItem or the cast throws
            // ClassCastException.
            list?.forEachIndexed() { position, parent ->
                var nodeParent = parent as (AETreePickerPresenter.TreeItem)


                // radio button layout resource
                val radio =
                    LayoutInflater.from(layout.context).inflate(
                        2131558800,
                        layout.binding.radioGroup,
                        false
                    ) as RadioButton

                // The list index becomes the view id, so the ids passed to check and reported to
                // the change listener are positions in list.
                radio.id = position

                val text = (radio) as TextView
                val label = (nodeParent.item.label)
                setDisplayText(text, label)

                layout.binding.radioGroup.addView(radio)


                if (nodeParent.item.id
                    == layout.parentNode.selected
                ) {
                    // RadioGroup.check notifies any change listener already on the group, so this
                    // initial selection is reported only if setOnCheckedChangeListener ran
                    // earlier.
                    layout.binding.radioGroup.check(radio.id)
                    (layout.binding.radioGroup).also {
                        // One listener is added for each matching child; on the next layout pass
                        // it removes itself and toggles the node, which opens a collapsed node so
                        // its selection is shown.
                        it.viewTreeObserver.addOnGlobalLayoutListener(
                            LayoutListener(
                                it,
                                layout
                            )
                        )
                    }

                }
            }

        }

        @JvmStatic
        fun toggle(layout: TreeNodeLayout) {
            if (layout.collapsed) {
                layout.expand(false)
            } else {
                layout.collapse()
            }

        }
    }

    private class LayoutListener(private val view: View, private val layout: TreeNodeLayout) :
        ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            (view.viewTreeObserver).also {
                it.removeOnGlobalLayoutListener(this)
            }

            (view) as NodeRadioGroup
            // This toggles rather than always expanding, so a node that is already expanded
            // collapses.
            if (layout.collapsed) {
                (layout).expand(false)
            } else {
                (layout).collapse()
            }
        }
    }
}

/*
 * Shared setup for group containers. After the interactive base setup, the group view gets the
 * model's optional background colour, its style and an optional minimum height, and then all of
 * its children are removed. groupView casts the lazily created view to ViewGroup. Subclasses may
 * override groupView to point at an inner container, and that container is then the one that gets
 * styled and cleared. The group also acts as an ElementValueReceiver.
 */
package hr.telleza.android.ae.core.elementsvm.groups

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import common.ElementContext
import common.ElementValue
import common.ElementValueReceiver
import common.ElementView
import common.GroupModel
import common.GroupViewModel
import common.ViewStyler
import hr.telleza.android.ae.core.elementsvm.interactive.AEInteractiveAbstractView

abstract class AEGroupAbstractView<MODEL : GroupModel, VIEW_MODEL : GroupViewModel<MODEL>> protected constructor(context: ElementContext, model: MODEL) :
    AEInteractiveAbstractView<MODEL, VIEW_MODEL>(context, model),
    ElementValueReceiver {
    //region properties
    lateinit var viewGroupProvider: List<ElementView>
    /**
     * If the created view is not a ViewGroup, this cast throws ClassCastException.
     */
    open val groupView: ViewGroup
        get() = lazyView.value as View as ViewGroup
    //endregion


    //region override methods
    override fun setupView() {
        super.setupView()
        // The container is read once here and reused for styling, minimum height and clearing.
        val group = groupView
        ((model as GroupModel).backgroundColor?.let {
            host.resolveColor(it).also {
                groupView.let { view ->
                    view.setBackgroundColor(it)
                }
            }
        })
        // The optional minHeight below is converted from dp to pixels using the display density,
        // and toInt() truncates the result. For example, 48 dp at density 2.0 gives 96 px, and 45
        // dp at density 1.5 gives 67 px.
        ViewStyler.applyStyle(
            (model as GroupModel).style,
            group as View
        )
        (model as GroupModel).minHeight?.let { dp ->
            group.minimumHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                group.context.resources.displayMetrics
            ).toInt()
        }
        // Children are removed after the styling steps. Any child views from an earlier setup are
        // dropped, while the colour, style and minimum height stay on the container.
        group.removeAllViews()
        throw NullPointerException()
    }

    override fun onDestroy() {
        throw NullPointerException()
    }
    //endregion


    final override fun receiveValues(name: String, items: List<ElementValue>): Boolean {
        throw NullPointerException()
    }
}

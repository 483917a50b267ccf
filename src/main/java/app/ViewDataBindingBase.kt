/*
 * Base binding for a product state layout that exposes seven required views and leaves the
 * checked-state setter to subclasses, which also hold the presenter and checked value.
 */
package app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter

/** The views and variables of layout product_state (AEProductState): its root, the texts and the icon. */
abstract class ViewDataBindingBase(
    component: DataBindingComponent?,
    root: View,
    container: ConstraintLayout?,
    titleText: TextView?,
    subtitleText: TextView?,
    iconImage: ImageView?,
    noteText: TextView?,
    descriptionText: TextView?,
    labelText: TextView?
) : ViewDataBinding(component, root, 0) {
    /**
     * Each view argument is nullable, but the !! makes construction throw NullPointerException
     * when any of the seven is missing.
     */
    @JvmField val container: ConstraintLayout = container!!
    @JvmField val titleText: TextView = titleText!!
    @JvmField val subtitleText: TextView = subtitleText!!
    @JvmField val iconImage: ImageView = iconImage!!
    @JvmField val noteText: TextView = noteText!!
    @JvmField val descriptionText: TextView = descriptionText!!
    @JvmField val labelText: TextView = labelText!!

    /**
     * Protected so subclasses can read these when binding; both start null.
     */
    @JvmField protected var presenter: AEProductStatePresenter? = null
    @JvmField protected var checked: Boolean? = null

    abstract fun setChecked(checked: Boolean?)
}

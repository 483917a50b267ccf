/*
 * Shows an action element as a button inflated from the button layout. When the element's button
 * style names an icon, that icon is loaded through the application component's image loader. It is
 * placed at the start side of the container's first child.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import model.AEButton
import o.ElementFragment
import common.AppComponent
import androidx.databinding.DataBindingUtil
import common.ComponentHolder
import o.ButtonPresenterBinding as ElementButtonBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

/**
 * Presents action element as a button.
 */
class AEButtonPresenter(
    fragment: ElementFragment, element: AEButton, container: ViewGroup)
    : AEAbstractPresenter<AEButton>(fragment, element, container) {

    @JvmField
    var binding = DataBindingUtil.inflate(
        LayoutInflater.from(fragment.context),
        R.layout.element_ae_button, container, false) as ElementButtonBinding

    override fun binding(): ViewDataBinding = binding

    /**
     * Runs after the binding initializer above, so the button in binding.container already exists.
     * A style without an icon loads nothing.
     */
    init {
        element.button.data.style?.icon?.let {
            // The component holder is initialized before lazyComponent is read. Its value is cast
            // to AppComponent to reach imageLoader.
            ComponentHolder.initialize()
            val request = (ComponentHolder.lazyComponent().value as AppComponent).imageLoader()
                    .load(it, fragment.requireContext())
            // START resolves to left or right depending on the layout direction.
            request.gravity = GravityCompat.START
            // Targets child index 0 of the container. getChildAt returns null if the container has
            // no children.
            request.into(binding.container.getChildAt(0), null)
        }
    }
}

/*
 * View for an element of unknown type: on start it runs the base setup, then tells the model that
 * its view has started.
 */
package hr.telleza.android.ae.core.elementsvm

import androidx.databinding.ViewDataBinding

import o.ElementModel
import o.ElementView
import o.ElementViewModel
import o.TextEndState

// Stub: construction always fails with a NullPointerException
class AEUnknownView protected constructor() :
    AEAbstractView<ElementModel, ElementViewModel<ElementModel>>(null!!, null!!) {

    override fun binding(): ViewDataBinding? = null

    override fun onStart() {
        super.onStart()
        // The model hears of the start only after the base class has added the lifecycle observer
        // and set up observation.
        model.onViewStarted()
    }

    override val parentView: ElementView
        get() = throw NullPointerException()

    lateinit var lazyState: Lazy<*>
    lateinit var textEndState: TextEndState

    override val viewModel: ElementViewModel<ElementModel>
        get() = throw NullPointerException()
}

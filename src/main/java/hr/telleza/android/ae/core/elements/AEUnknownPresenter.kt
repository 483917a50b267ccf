/*
 * Presents an element with no dedicated presenter by inflating a fixed layout, and checks the
 * model by calling validate once the base setup has run.
 */
package hr.telleza.android.ae.core.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.AEElement as PresenterModel
import o.SpaceBinding as UnknownBinding
import o.ElementFragment as Fragment

class AEUnknownPresenter(fragment: Fragment, model: PresenterModel, container: ViewGroup) :
    AEAbstractPresenter<PresenterModel>(fragment, model, container) {

    lateinit var unknownBinding: UnknownBinding

    final override fun binding() = unknownBinding

    /**
     * The model is checked (validate) only after the base setup has bound it and started observing.
     */
    override fun setup() {
        super.setup()
        model.validate()
    }

    init {
        // Inflated in init, after the base constructor; contentView is lazy, so the root is read
        // only once this binding exists.
        unknownBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            2131558780,
            container,
            false
        )
    }
}

/*
 * Inflates a data-bound input-form group layout and, on bind, gives each AEInputTextPresenter
 * child the model's template and a reference to this group. One inflated binding supplies both the
 * group view and the binding handed back to the base presenter. Children are configured only after
 * super.onBind() has run.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter as AEInputAbstractPresenter
import o.ElementFragment
import databinding.ElementAeGroupInputFormBinding as InputFormBinding
import model.AEGroupInputForm as InputFormModel

class AEGroupInputFormPresenter(parent: ElementFragment, model: InputFormModel, container: ViewGroup) :
    AEGroupAbstractPresenter<InputFormModel>(parent, model, container) {

    /**
     * Assigned once in init, so getGroup and binding always return views from the same inflated
     * layout.
     */
    lateinit var groupBinding: InputFormBinding

    init {
        // With attachToRoot false, the view uses container's layout params but is not added to it
        // here.
        groupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            2131558493,
            container,
            false
        )
    }

    override fun getGroup(): ViewGroup {
        return groupBinding.layout
    }

    override fun binding(): ViewDataBinding {
        return groupBinding
    }

    override fun onBind() {
        super.onBind()

        // Hand the form's template to every input presenter inside this group
        model.template?.let {
            // When template is null, nothing is assigned, so each input keeps whatever template
            // and form it had before.
            children.forEach { child ->
                if (child is AEInputAbstractPresenter) {
                    child.inputTemplate = it
                    child.form = this
                }
            }
        }
    }
}

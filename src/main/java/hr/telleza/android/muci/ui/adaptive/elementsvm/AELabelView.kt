/*
 * Shows a text label for a label element, backed by a LabelViewModel built directly from the host
 * context and element. setupView makes links clickable when the text contains an anchor tag.
 * intercept turns the whole label into a clickable target that wraps its content. applyState
 * delays visibility changes for deferred hosts.
 */
package hr.telleza.android.muci.ui.adaptive.elementsvm

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.AEHostAbstractView as AEAbstractView
import hr.telleza.android.muci.R
import androidx.databinding.DataBindingUtil
import app.VisibilityChange
import common.BoundView
import common.DeferredHostContext
import common.ElementViewModel
import common.HostContext
import common.LabelViewModel
import common.ViewContract
import databinding.AdaptiveLayoutLabelBinding
import o.LabelElement

class AELabelView(
    hostContext: HostContext,
    model: LabelElement
) : AEAbstractView<LabelElement, ElementViewModel<LabelElement>>(hostContext, model) {

    /**
     * Uses requireContext, so construction fails if the host has no context yet.
     */
    val binding : AdaptiveLayoutLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(hostContext.requireContext()), R.layout.adaptive_layout_label, null, false)

    private val labelVM = LabelViewModel(hostContext, model)

    override val mView : ViewContract?
        get() = labelVM

    override val mViewModel: ElementViewModel<LabelElement>?
        get() = labelVM as ElementViewModel<LabelElement>

    override fun updateDataBinding(): ViewDataBinding? {
        return binding
    }

    override fun getBoundView(boundView: BoundView): BoundView? {
        return BoundView()
    }

    override fun isValid(): Boolean {
        return labelVM.isValid()
    }

    override fun setupView() {
        super.setupView()

        // A plain substring test, so text such as "<abbr>" also enables link handling.
        if (model.text.text.contains("<a")) {
            binding.label.movementMethod = LinkMovementMethod()
        }
    }

    override fun intercept(onButtonClickListener: View.OnClickListener): Boolean {
        binding.label.setOnClickListener(onButtonClickListener)
        // The existing params are changed and then assigned back, because assigning them again is
        // what makes the view lay out with the new width.
        val layoutParams = binding.label.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.label.layoutParams = layoutParams
        return true
    }

    override fun applyState(state: VisibilityChange) {
        if (hostContext is DeferredHostContext) {
            // For deferred hosts the state change is queued on the view's message queue, so it
            // runs after work already pending there rather than at once.
            rootView.post {
                super.applyState(state)
            }
        }
        else {
            super.applyState(state)
        }
    }
}

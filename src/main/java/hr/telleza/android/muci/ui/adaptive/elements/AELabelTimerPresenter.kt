/*
 * Shows a countdown timer element for a label-timer model. The data binding is inflated in the
 * constructor, so it exists before onBind gives the model to the timer view. On bind, the
 * presenter also registers a finish callback that runs the model's timerExtra action through the
 * host fragment. On destroy, the view's timer is cancelled before the base teardown.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import databinding.ElementAeLabelTimerBinding as LabelTimerBinding
import o.LabelTimerElement as LabelTimerModel
import androidx.lifecycle.OnLifecycleEvent
import o.ElementFragment

class AELabelTimerPresenter(
        host: ElementFragment,
        model: LabelTimerModel,
        parent: ViewGroup
) : AEAbstractPresenter<LabelTimerModel>(
        host, model, parent
) {

    companion object {
        // Runs the model's finish action, if any, once the countdown has ended
        @JvmStatic
        fun onCountDownFinished(presenter: AELabelTimerPresenter) {
            (presenter.model as LabelTimerModel).timerExtra?.let { i ->
                presenter.fragment.performAction(i)
            }
        }
    }

    lateinit var binding: LabelTimerBinding

    init {
        // The layout is inflated with attachToParent false, so parent only supplies layout
        // parameters and the root is not added to it here.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(host.requireContext()),
                R.layout.element_ae_label_timer,
                parent,
                false
        ) as LabelTimerBinding
    }

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun onBind() {
        super.onBind()

        binding.timerView.data = model
        // The lambda captures this presenter, so the companion function can reach both the model
        // and the fragment when the countdown ends.
        binding.timerView.countDownFinishedCallback = { onCountDownFinished(this) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // Cancelling before super stops the countdown from later firing the finish callback and
        // running an action on a torn-down presenter.
        binding.timerView.timer?.cancel()

        super.onDestroy()
    }

}

package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R

import common.BindingInflater
import common.ComponentLifecycle
import common.LabelTimerBinding
import common.LabelTimerModel
import common.LifecycleCallback
import common.PresenterHost

class AELabelTimerPresenter(
        host: PresenterHost,
        model: LabelTimerModel,
        parent: ViewGroup
) : AEAbstractPresenter<LabelTimerModel>(
        host, model, parent
) {

    companion object {
        // Runs the model's finish action, if any, once the countdown has ended
        @JvmStatic
        fun onCountDownFinished(presenter: AELabelTimerPresenter) {
            (presenter.model as LabelTimerModel).finishAction?.let { i ->
                presenter.host.handleAction(i)
            }
        }
    }

    lateinit var binding: LabelTimerBinding

    init {
        // attachToRoot is false, so the parent is not changed here.
        binding = BindingInflater.inflate(
                LayoutInflater.from(host.context),
                R.layout.ae_label_timer,
                parent,
                false
        ) as LabelTimerBinding
    }

    override fun dataBinding(): ViewDataBinding? {
        return binding
    }

    override fun onBind() {
        super.onBind()

        binding.timerView.setData(model)
        // When the countdown ends, the model's finish action goes to the host; with no finish
        // action nothing happens.
        binding.timerView.setCountDownFinishedCallback { onCountDownFinished(this) }
    }

    @LifecycleCallback(event = ComponentLifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // Stop the countdown before teardown so the finish callback cannot fire and dispatch its
        // action after destroy; the safe call covers a view with no timer.
        binding.timerView.countDownTimer?.cancel()

        super.onDestroy()
    }

}

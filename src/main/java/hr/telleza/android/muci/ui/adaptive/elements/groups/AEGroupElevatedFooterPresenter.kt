package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.ui.R
import adaptive.PresenterFactory as RevealInfoFactory
import common.RoundedBackgroundOwner as FooterContract
import app.FooterGroupBinding as FooterBinding
import model.AEGroupElevatedFooter as FooterModel
import o.ElementFragment as ElementContext

class AEGroupElevatedFooterPresenter<MODEL : FooterModel>(
    context: ElementContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent),
    FooterContract {

    override fun binding(): ViewDataBinding {
        return binding
    }

    override fun hasRoundedBackground(): Boolean = true

    // Resolved on first use from the fragment's factories.
    private val revealFactory: RevealInfoFactory by lazy {
        context.getFactories().getPresenterFactory()
    }

    val binding: FooterBinding = DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.view_adaptive_group_elevated_footer, parent, false)

    override fun onBind() {
        super.onBind()
        // The footer view is built only when footerElement is set. It is bound before it is added
        // to the footer.
        model.item?.let { footerId ->
            val revealInfo = revealFactory.createRevealInfo(fragment, footerId, binding.footer)
            revealInfo.onBind()
            binding.footer.addView(revealInfo.getView())
        }
        binding.footer.apply {
            // Runs once, on the first layout pass, when the footer has a measured height. Removing
            // the listener first stops later layouts from adding the height again. Example: bottom
            // padding 16 and footer height 56 give 72.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    binding.container.setPaddingRelative(
                        binding.container.paddingStart,
                        binding.container.paddingTop,
                        binding.container.paddingEnd,
                        binding.container.paddingBottom + measuredHeight
                    )
                }
            })
        }
    }

    override fun getGroup(): ViewGroup = binding.container
}

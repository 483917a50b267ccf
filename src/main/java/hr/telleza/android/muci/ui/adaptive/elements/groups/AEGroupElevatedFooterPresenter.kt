package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import o.BindingInflater
import o.ElementContext
import o.FooterBinding
import o.FooterContract
import o.FooterModel
import o.FooterTemplate
import o.RevealInfoFactory
import o.ScopedTemplateProvider
import o.ServiceLocator
import o.TemplateProvider

class AEGroupElevatedFooterPresenter<MODEL : FooterModel>(
    context: ElementContext,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent),
    FooterContract,
    TemplateProvider {

    override fun dataBinding(): ViewDataBinding {
        return binding
    }

    override val isElevated: Boolean
        get() = true

    // Resolved on first use from the component's own scope, or from the root scope otherwise.
    private val revealFactory: RevealInfoFactory by lazy<RevealInfoFactory>(ServiceLocator.lazyMode()) {
        val component: TemplateProvider = this
        (if (component is ScopedTemplateProvider) component.scope else component.template.registry.rootScope)
            .get(RevealInfoFactory::class, null, null)
    }

    val binding = BindingInflater.inflate(LayoutInflater.from(context.context), R.layout.footer, parent, false) as FooterBinding

    override fun bindView() {
        super.bindView()
        // The footer view is built only when footerElement is set. It is bound before it is added
        // to the footer.
        model.footerElement?.let { footerId ->
            val revealInfo = revealFactory.createRevealInfo(elementContext, footerId, binding.footer)
            revealInfo.bindView()
            binding.footer.addView(revealInfo.view)
        }
        binding.footer.apply {
            // Runs once, on the first layout pass, when the footer has a measured height. Removing
            // the listener first stops later layouts from adding the height again. Example: bottom
            // padding 16 and footer height 56 give 72.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    binding.content.setPaddingRelative(
                        binding.content.paddingStart,
                        binding.content.paddingTop,
                        binding.content.paddingEnd,
                        binding.content.paddingBottom + measuredHeight
                    )
                }
            })
        }
    }

    override val group: ViewGroup get() = binding.content
    /**
     * Read from the current default context on every access, not stored.
     */
    override val template: FooterTemplate
        get() = ServiceLocator
            .defaultContext()
            .current()
}

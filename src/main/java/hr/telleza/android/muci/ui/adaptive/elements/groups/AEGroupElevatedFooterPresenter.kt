/*
 * Presents a group whose container is padded so that a separate footer fits below its content. On
 * bind, any footer item becomes a child presenter through a Koin-resolved PresenterFactory, is
 * bound, and is added to the footer view. After the next layout pass, the footer's measured height
 * is added to the container's bottom padding, and getGroup exposes that container for the group's
 * children.
 */
package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.groups.AEGroupAbstractPresenter
import hr.telleza.android.muci.R
import androidx.databinding.DataBindingUtil
import o.ElementFragment
import app.FooterGroupBinding as FooterBinding
import o.FooterContract
import model.AEGroupElevatedFooter as FooterModel
import org.koin.core.Koin
import adaptive.PresenterFactory
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools
import org.koin.core.component.KoinComponent

class AEGroupElevatedFooterPresenter<MODEL : FooterModel>(
    context: ElementFragment,
    model: MODEL,
    parent: ViewGroup
) : AEGroupAbstractPresenter<MODEL>(context, model, parent),
    FooterContract,
    KoinComponent {

    override fun binding(): ViewDataBinding {
        return binding
    }

    override val isElevated: Boolean
        get() = true

    // Resolved on first use from the component's own scope, or from the root scope otherwise.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val presenterFactory: PresenterFactory by lazy<PresenterFactory>(KoinPlatformTools.defaultLazyMode()) {
        // This class implements KoinComponent but not KoinScopeComponent, so unless a subclass
        // adds a scope, the root scope of getKoin() supplies the factory.
        val component: KoinComponent = this
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(PresenterFactory::class, null, null)
    }

    val binding = DataBindingUtil.inflate(LayoutInflater.from(context.context), R.layout.view_adaptive_group_elevated_footer, parent, false) as FooterBinding

    override fun onBind() {
        super.onBind()
        // With no item nothing is created, but the listener below is still registered and adds the
        // footer's height.
        model.item?.let { footerElement ->
            val footerPresenter = presenterFactory.createPresenter(fragment, footerElement, binding.footer)
            footerPresenter.onBind()
            binding.footer.addView(footerPresenter.getView())
        }
        binding.footer.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on its first callback, so each listener adds the padding once; for
                    // example, bottom padding of 16 px with a 56 px footer becomes 72 px.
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
    /**
     * Resolves from the global default Koin context.
     */
    override fun getKoin(): Koin = KoinPlatformTools
            .defaultContext()
            .get()
}

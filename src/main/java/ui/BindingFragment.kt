package ui

import androidx.databinding.ViewDataBinding
import o.BaseBindingFragment

/** The screen base (o.BaseBindingFragment) for [AnalyticsScreen]s: their page, toolbar and back arrow. */
abstract class BindingFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {
    private val screen: AnalyticsScreen? get() = this as? AnalyticsScreen

    override val primaryText: String? get() = screen?.pageName

    override val secondaryText: String? get() = screen?.siteSection

    override val isToolbarEnabled: Boolean get() = screen?.showsToolbar ?: true

    override val showHomeAsUp: Boolean get() = screen?.canGoBack ?: true

    override val titleText: String? get() = screen?.toolbarTitle

    /** The inflated layout's binding (app.OrderReviewFragment reads it as layoutBinding). */
    protected val layoutBinding: B get() = requireBinding()
}

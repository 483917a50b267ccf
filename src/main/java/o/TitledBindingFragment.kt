package o

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * A data-bound screen (o.BaseFragment) that names itself: [getTitle] goes to the activity's title,
 * [isToolbarVisible] shows or hides its toolbar, [setupViews] fills the bound views, and
 * [getInfoText] and [isLoginFlow] tell the help tag and whether the screen runs in the login flow
 * rather than the activation.
 */
abstract class TitledBindingFragment<B : ViewDataBinding> : BaseFragment<B>() {

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun isToolbarVisible(): Boolean = true

    open fun getTitle(): String? = null

    open fun getInfoText(): String? = null

    open fun isLoginFlow(): Boolean = false

    final override fun isToolbarEnabled(): Boolean = isToolbarVisible()

    final override fun initViews(savedInstanceState: Bundle?) {
        getTitle()?.let { activity?.title = it }
        setupViews(savedInstanceState)
    }
}

package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import o.HomeAsUpScreen

/**
 * A page whose layout's binding is also its presenter ([getPresenter]): the binding is inflated from
 * [getLayoutId] and [setupView] runs once the view exists; each resume tracks the page
 * [getPrimaryText] (of type [getSecondaryText]); [isHomeAsUpHidden] answers o.BaseActivity's back key.
 */
abstract class PresenterFragment<B : ViewDataBinding> : Fragment(), HomeAsUpScreen {

    private lateinit var binding: B

    abstract fun getLayoutId(): Int

    abstract fun setupView(savedInstanceState: Bundle?)

    open fun getPrimaryText(): String? = null

    open fun getSecondaryText(): String? = null

    override fun isHomeAsUpHidden(): Boolean = false

    fun getPresenter(): B = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getPrimaryText()?.let { AnalyticsEventDispatcher.trackPage(context, it, getSecondaryText()) }
    }
}

package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A step screen on its layout's binding: the binding is inflated from [getLayoutId] and handed to
 * [initViews]; the page ([getPrimaryText] in [getSecondaryText]) is tracked each time it shows, with
 * [getTitle] (when given) as the activity's title and the back arrow shown while [backNavigationEnabled].
 * The binding is also the screen's presenter: it shows the screen's texts and hands the button
 * clicks to [onPrimaryAction] and [onSecondaryAction].
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
        private set

    val dataBind: B
        get() = binding

    open val backNavigationEnabled: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun getPrimaryText(): String? = null

    open fun getSecondaryText(): String? = null

    open fun getTitle(): String? = null

    open fun onPrimaryAction() {}

    open fun onSecondaryAction() {}

    fun presenter(): B = binding

    fun screenPresenter(): B = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViews(savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getTitle()?.let { activity?.title = it }
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(backNavigationEnabled)
        getPrimaryText()?.let { AnalyticsEventDispatcher.trackPage(context, it, getSecondaryText()) }
    }
}

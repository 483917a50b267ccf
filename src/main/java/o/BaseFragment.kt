package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.AnalyticsTracker
import org.koin.android.ext.android.inject

/**
 * A screen whose view is the data-bound layout getLayoutId(): initViews runs once the binding
 * exists, the activity's toolbar shows only while isToolbarEnabled, and each resume tracks the page
 * named by getPrimaryText (with getSecondaryText as its type). isHomeAsUpHidden answers the back key
 * of o.BaseActivity.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), HomeAsUpScreen {
    private var binding: B? = null

    private val tracker: AnalyticsTracker by inject()

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun getPrimaryText(): String? = null

    open fun getSecondaryText(): String? = null

    open fun isToolbarEnabled(): Boolean = true

    override fun isHomeAsUpHidden(): Boolean = false

    fun requireBinding(): B = binding ?: throw IllegalStateException("Binding of $this used outside its view's life")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            if (isToolbarEnabled()) it.show() else it.hide()
        }
        initViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getPrimaryText()?.let { tracker.trackPage(it, getSecondaryText()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

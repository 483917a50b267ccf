package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.AnalyticsTracker
import org.koin.android.ext.android.inject

/**
 * A screen of the PIN layout (o.PinScreenFragment): its view is the data-bound layout [layoutId]
 * inflated in the theme [themeResId]; onBindingCreated runs once the binding exists, and each
 * resume tracks the page [viewModelKey] (of type [typologyPage]).
 */
abstract class PinLayoutFragment<B : ViewDataBinding> : Fragment() {
    private var mBinding: B? = null

    private val tracker: AnalyticsTracker by inject()

    val binding: B
        get() = mBinding ?: throw IllegalStateException("Binding of $this used outside its view's life")

    abstract val layoutId: Int
    abstract val themeResId: Int
    open val viewModelKey: String? = null
    open var typologyPage: String? = null

    open fun onBindingCreated(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themed = inflater.cloneInContext(ContextThemeWrapper(requireContext(), themeResId))
        val created: B = DataBindingUtil.inflate(themed, layoutId, container, false)
        mBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModelKey?.let { tracker.trackPage(it, typologyPage) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

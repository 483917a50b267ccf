package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.AnalyticsTracker
import org.koin.android.ext.android.inject

/**
 * A screen with an input whose view is the data-bound layout getLayoutId() (o.PinVerificationFragment):
 * initViews runs once the binding exists; each resume shows [title], lets the toolbar go back when
 * [isBackEnabled], tracks the page [primaryText] (of type [secondaryText]) and focuses [inputField].
 */
abstract class VerificationInputFragment<B : ViewDataBinding> : Fragment() {
    private var mBinding: B? = null

    private val tracker: AnalyticsTracker by inject()

    val binding: B
        get() = mBinding ?: throw IllegalStateException("Binding of $this used outside its view's life")

    abstract val viewModel: ViewModel
    abstract val title: String
    abstract val inputField: EditText
    open val primaryText: String? = null
    open val secondaryText: String? = null
    open val isBackEnabled: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = title
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(isBackEnabled)
        primaryText?.let { tracker.trackPage(it, secondaryText) }
        inputField.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}

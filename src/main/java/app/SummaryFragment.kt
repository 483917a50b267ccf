package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject

/**
 * A step screen with one input: its layout ([getMScreenId]) is bound to [mBinding], its page is
 * tracked under [primaryText]/[secondaryText] when shown, and its input field takes the focus.
 * The layout's primary button calls [onPrimaryClicked].
 */
abstract class SummaryFragment<B : ViewDataBinding> : Fragment() {

    lateinit var mBinding: B

    private val tracker: AnalyticsTracker by inject()

    abstract val primaryText: String

    abstract val secondaryText: String

    /** The text describing what the input needs. */
    abstract val showDescriptionLabel: String

    abstract fun getMScreenId(): Int

    abstract fun getInputField(): EditText

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun onPrimaryClicked()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getMScreenId(), container, false)
        initViews(savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        tracker.trackPage(primaryText, secondaryText)
        getInputField().requestFocus()
    }
}

package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import common.MainApplication
import org.koin.android.ext.android.inject

/**
 * A dialog with one input: its content is the data-bound layout [getLayoutId]; once bound,
 * [initViews] runs and the input field ([getInputField]) gets [getHintText] and is enabled as
 * [isInputEnabled] says. Each resume tracks the page [getPrimaryText] (of type [getSecondaryText]).
 */
abstract class InputDialogFragment<B : ViewDataBinding> : DialogFragment() {
    private var viewBinding: B? = null

    private val tracker: AnalyticsTracker by inject()

    val binding: B
        get() = requireBinding()

    abstract fun getLayoutId(): Int

    abstract fun getInputField(): EditText?

    abstract fun getHintText(): String

    abstract fun isInputEnabled(): Boolean

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun getPrimaryText(): String? = null

    open fun getSecondaryText(): String? = null

    fun requireBinding(): B = viewBinding ?: throw IllegalStateException("Binding of $this used outside its view's life")

    /** Whether the device is rooted (the activation then goes by user ID). */
    fun isJailbroken(): Boolean = MainApplication.checkRoot(requireContext()).isRooted

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        getInputField()?.let {
            it.hint = getHintText()
            it.isEnabled = isInputEnabled()
            if (it.isEnabled) it.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        getPrimaryText()?.let { tracker.trackPage(it, getSecondaryText()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}

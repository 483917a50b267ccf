package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.TextEditView

/**
 * A one-field input screen: its binding is inflated from [contentLayoutId] and handed to
 * [onBindingCreated] once its view exists; [hintText] and [bottomHintText] are the field's hints,
 * set by whoever shows the screen.
 */
abstract class BaseInputFragment<B : ViewDataBinding> : Fragment() {

    abstract val inputView: TextEditView

    abstract val actionButton: BaseButton

    abstract val headerView: View

    abstract val contentLayoutId: Int

    var hintText: String? = null

    var bottomHintText: String? = null

    private var binding: B? = null

    fun viewBinding(): B = checkNotNull(binding) { "no view yet" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated: B = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(savedInstanceState)
    }

    open fun onBindingCreated(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

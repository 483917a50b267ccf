package core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A screen on its layout's binding: [layoutId] is inflated and its binding handed to [initViews]; [getTitleText] names the screen. */
abstract class BindingFragment<B : ViewDataBinding> : Fragment() {

    private var binding: B? = null

    protected abstract val layoutId: Int

    abstract fun getTitleText(): String

    fun binding(): B = binding!!

    open fun initViews(view: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initViews(savedInstanceState)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

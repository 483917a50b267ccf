package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A screen on its layout's binding: the binding is inflated from [layoutId] and handed to
 * [onBindingCreated] once the view exists (o.BaseBindingFragment is the other screen base, with
 * initViews and the screen's texts).
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    abstract val layoutId: Int

    lateinit var binding: B
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(savedInstanceState)
    }

    open fun onBindingCreated(savedInstanceState: Bundle?) {}
}

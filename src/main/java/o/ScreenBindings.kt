package o

import androidx.databinding.ViewDataBinding
import common.MainApplication

/** The screen's binding, which holds its views and hands their events on. */
val <B : ViewDataBinding> BaseFragment<B>.viewModel: B
    get() = requireBinding()

/** Whether the device is rooted (MainApplication.checkRoot). */
fun BaseFragment<*>.isJailBreak(): Boolean = MainApplication.checkRoot(requireContext()).isRooted

/** The screen's binding (its property binding), for the screens that ask for it as getBinding(). */
fun <B : ViewDataBinding> BaseBindingFragment<B>.getBinding(): B = binding

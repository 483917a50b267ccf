package o

import androidx.databinding.ViewDataBinding
import common.MainApplication

/** The screen's binding, which holds its views and hands their events on. */
val <B : ViewDataBinding> BaseFragment<B>.viewModel: B
    get() = requireBinding()

/** Whether the device is rooted (MainApplication.checkRoot). */
fun BaseFragment<*>.isJailBreak(): Boolean = MainApplication.checkRoot(requireContext()).isRooted

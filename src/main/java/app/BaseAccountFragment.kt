package app

import androidx.fragment.app.Fragment
import common.MainApplication

/** An account activation step: named by [getTitleText]; [isJailbroken] tells whether the device is rooted. */
abstract class BaseAccountFragment : Fragment() {

    abstract fun getTitleText(): String

    fun isJailbroken(): Boolean = MainApplication.checkRoot(requireContext()).isRooted
}

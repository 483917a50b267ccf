package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Puts a screen into a container, from an activity (open) or from the screen shown now (replace). */
object FragmentNavigator {
    @JvmStatic
    fun open(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        ScreenNavigator.open(activity, containerId, fragment, addToBackStack, tag)
    }

    @JvmStatic
    fun replace(current: Fragment, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        ScreenNavigator.open(current.requireActivity(), containerId, fragment, addToBackStack, tag)
    }
}

package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Shows screens (fragments) in an activity's container. */
object ScreenNavigator {
    /** Replaces the content of [containerId] with [fragment], kept on the back stack when [addToBackStack]. */
    @JvmStatic
    fun open(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction = activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    /** The fragment shown last, or null. */
    @JvmStatic
    fun currentFragment(fragmentManager: FragmentManager): Fragment? = fragmentManager.fragments.lastOrNull()
}

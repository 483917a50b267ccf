/*
 * Replaces whatever fragment is in the container with the given one under the tag. It optionally
 * records the change on the back stack so Back restores the previous fragment.
 */
package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Puts a screen into an activity's container. */
object FragmentNavigation {
    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        // commit is asynchronous and throws IllegalStateException once the activity has saved its
        // state.
        transaction.commit()
    }
}

package o

import androidx.fragment.app.Fragment

// How screens find their listeners.
fun <T> Fragment.findHost(tag: String?, clazz: Class<T>): T? =
    when {
        // The first match wins, in the order self, parent, target, activity. A null
        // parentFragment, targetFragment or activity fails isInstance and is skipped.
        clazz.isInstance(this) -> clazz.cast(this)
        clazz.isInstance(parentFragment) -> clazz.cast(parentFragment)
        clazz.isInstance(targetFragment) -> clazz.cast(targetFragment)
        clazz.isInstance(activity) -> clazz.cast(activity)
        else -> null
    }

/** The screen's listener of [clazz], looked up as [findHost] does. */
fun <T> Fragment.resolveIfInstance(tag: String?, clazz: Class<T>): T? = findHost(tag, clazz)

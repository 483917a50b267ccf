package o

import androidx.fragment.app.Fragment

/** Finds the callbacks a screen reports to: the screen itself, its parent, its target or its activity (findHost). */
object CallbackLookup {
    @JvmStatic
    fun <T> find(fragment: Fragment, tag: String?, type: Class<T>): T? = fragment.findHost(tag, type)
}

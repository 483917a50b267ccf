package app

import androidx.fragment.app.Fragment
import o.findHost

/** Finds the listener a screen reports to: the screen itself, its parent, its target or its activity (o.findHost). */
object ListenerLookup {
    fun <T> find(fragment: Fragment, tag: String?, type: Class<T>): T? = fragment.findHost(tag, type)
}

package app

import android.view.ViewGroup

/**
 * A screen over a set of views of type V (app.RadioGroupScreen): once the views are given, the
 * screen sets them up and shows its content in its container.
 */
abstract class BaseScreen<V : Any> {
    var views: V? = null

    fun requireViews(): V = checkNotNull(views) { "views not set" }

    abstract fun setUpViews()

    abstract val container: ViewGroup
}

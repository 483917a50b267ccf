package o

import android.view.View

/**
 * A presenter with a view that takes part in screen animations.
 */
interface Animated {

    fun getAnimatedView(): View

    fun getAnimationArgs(): Any?
}

/*
 * Keeps swipe layouts mutually exclusive: any state change on one tracked layout calls
 * setIsOpen(false, true) on every other tracked layout.
 */
package o

import ui.SwipeActionLayout as SwipingLayerLayout

class SwipeGroup {
    val specifications = arrayListOf<SwipingLayerLayout>()

    inner class SwipeListener(private val index: Int) : SwipingLayerLayout.OnSwipeStateChangedListener {
        override fun onSwipeStateChanged(specification: SwipingLayerLayout) {
            specifications.forEach {
                if (it !== specification)
                    it.setIsOpen(false, true)
            }
        }
    }

    /**
     * Null throws IllegalStateException; a layout that already has a listener is closed but not
     * added again, so repeat attaches add no duplicate entries.
     */
    fun attach(specification: SwipingLayerLayout?, index: Int) {
        specification ?: throw IllegalStateException("Couldn't find SwipingLayerLayout in target view")
        specification.setIsOpen(false, false)
        if (specification.onSwipeStateChangedListener == null) {
            specification.onSwipeStateChangedListener = SwipeListener(index)
            specifications.add(specification)
        } else specification.onSwipeStateChangedListener?.let {}
    }
}

package o

import androidx.lifecycle.ViewModel

/**
 * A screen's view model over its screen data (o.ImageViewModel, o.EncodedImageViewModel,
 * o.ScreenListViewModel); o.MicroblinkSDK holds one. The base gives no items of its own and does
 * nothing on initialize or on a channel event: subclasses add to it. A screen keeps it in its
 * view-model store (o.ImageFragment).
 */
open class ScreenViewModel<T> : ViewModel {
    private var data: T? = null

    constructor()

    constructor(screenData: T) {
        data = screenData
    }

    /** The screen data this view model was made with. */
    @Suppress("UNCHECKED_CAST")
    val screenData: T
        get() = data as T

    /** The model the screen shows: its screen data. */
    val model: T
        get() = screenData

    open fun initialize() {}

    open fun onChannelEvent(channel: String, event: String, payload: String?) {}

    open fun items(): List<ListItem> = emptyList()
}

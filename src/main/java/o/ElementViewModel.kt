package o

import androidx.lifecycle.LiveData

/** The view model behind an element's view: whether the element is enabled and visible. */
interface ElementViewModel<MODEL : ElementModel> {
    val enabledState: LiveData<VisibilityState>

    val visibilityState: LiveData<VisibilityState>

    /** Brings what the view model shows up to date with its model. */
    fun refresh()
}

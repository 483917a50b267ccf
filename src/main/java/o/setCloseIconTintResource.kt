package o

import androidx.lifecycle.MutableLiveData

/**
 * LiveData a view model keeps its loading flag and screen events in; observers get each value set.
 */
class setCloseIconTintResource<T> : MutableLiveData<T> {

    constructor() : super()

    /** Starts with [value] (app.FormInputViewModel's completeness flag starts false). */
    constructor(value: T) : super(value)

    /** Sets the value (main thread), which observers then receive; null clears it (o.NavigationController). */
    fun IconCompatParcelizer(value: T?) {
        setValue(value)
    }
}

/*
 * View model over a DiskUsedInteractor that publishes an optional UI event as live data.
 */
package o

import androidx.lifecycle.MutableLiveData

class DiskUsedViewModel(image: DiskUsedInteractor) : BaseViewModel<DiskUsedInteractor>(image as BaseInteractor) {
    @JvmField
    val ellipsize = MutableLiveData<app.UiEvent?>()
}

package app

import androidx.lifecycle.MediatorLiveData

/** A live value that follows other live values (addSource) and publishes what it makes of them. */
open class CombinedLiveData<T> : MediatorLiveData<T>() {
    fun publish(value: T) {
        setValue(value)
    }
}

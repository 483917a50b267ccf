package o

import androidx.lifecycle.MutableLiveData

/** A live value that can be set from any thread (post). */
open class LiveValue<T> : MutableLiveData<T>() {
    fun post(value: T) {
        postValue(value)
    }
}

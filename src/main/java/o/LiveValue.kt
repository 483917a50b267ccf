package o

import androidx.lifecycle.MutableLiveData

/** A live value that can be set from any thread (post). */
open class LiveValue<T> : MutableLiveData<T>() {
    fun post(value: T) {
        postValue(value)
    }

    /** post under the name the bindings' clicks call it by (o.LayoutTwoOptionsBindingImpl). */
    fun send(value: T) = post(value)
}

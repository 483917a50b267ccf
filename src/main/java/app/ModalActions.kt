package app

import androidx.lifecycle.MutableLiveData

/** The action events of a modal item: the screen observes [events], the binding posts each click on them. */
class ModalActions {
    @JvmField
    val events = Events()

    class Events : MutableLiveData<Any?>() {
        fun post(event: Any?) {
            postValue(event)
        }
    }
}

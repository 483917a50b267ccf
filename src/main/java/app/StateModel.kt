/*
 * A ViewModel exposing one Int LiveData, with two Event singletons, Primary and Secondary, in its
 * companion.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StateModel : ViewModel() {

    @JvmField
    val value = MutableLiveData<Int>()

    companion object {
        object Primary : Event()
        object Secondary : Event()
    }
}

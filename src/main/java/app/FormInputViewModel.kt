/*
 * Tracks whether both text fields are non-empty and publishes the result through isComplete when
 * validate runs.
 */
package app

import androidx.lifecycle.MutableLiveData

class FormInputViewModel : BaseViewModel() {

    val isComplete: MutableLiveData<Boolean> = MutableLiveData(false)

    var firstText: String = ""
    var secondText: String = ""

    fun validate() {
        val result: Boolean = firstText.isNotEmpty() && secondText.isNotEmpty()

        // Sets the value only on change, so observers are not notified again for an equal result.
        if (result != isComplete.value) {
            isComplete.setValue(result)
        }
    }
}

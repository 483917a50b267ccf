package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The PIN reset verification screen's state (o.PinVerificationFragment): the code and PIN entered;
 * each save settles whether the screen may submit (both filled in).
 */
class PinViewModel : ViewModel() {
    var code: String? = null
    var pin: String? = null
    val submitEnabled = MutableLiveData(false)

    fun save() {
        submitEnabled.value = !code.isNullOrEmpty() && !pin.isNullOrEmpty()
    }
}

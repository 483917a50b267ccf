package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import common.MainApplication

/**
 * The contact options screen (o.SettingsBindingImpl binds it): a click on its row hands the flag and
 * the root state to the dispatcher it holds, then opens the contact screen.
 */
class ContactOptionsFragment : Fragment() {
    val dispatcher = MutableLiveData<ClickDispatcher>()
    val flag = MutableLiveData<Boolean>()

    fun isJailbroken(): Boolean = MainApplication.checkRoot(requireContext()).isRooted
}

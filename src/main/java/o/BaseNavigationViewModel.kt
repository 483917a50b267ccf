package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose screen follows the navigation commands it emits. */
abstract class BaseNavigationViewModel : ViewModel() {
    val navigationEvents = MutableLiveData<NavCommand>()
}

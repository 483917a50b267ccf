package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object reportOverflowInt {

    /** The view model's own scope, cancelled when the view model is cleared. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The view model of the search list (o.SearchListBinding's variable 24): its header action sends [actionEvent]. */
class ListViewModel : ViewModel() {
    val actionEvent = MutableLiveData<Boolean>()
}

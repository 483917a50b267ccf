package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The in-app web browser's view model (bound by o.WebBrowserBinding): the page's load progress, and
 * the events its buttons post (close, back, forward) for the screen to act on.
 */
class WebBrowserViewModel : ViewModel() {
    @JvmField
    val progress = MutableLiveData<Int>()

    @JvmField
    val events = LiveValue<CrashlyticsReportBuilder>()

    /** The browser's history steps. */
    sealed class Action : CrashlyticsReportBuilder() {
        object Back : Action()
        object Forward : Action()
    }
}

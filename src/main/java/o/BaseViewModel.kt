package o

/**
 * A view model whose work its interactor does (o.DiskUsedViewModel's base); the events and the
 * loading flag come from app.BaseViewModel, and [events] carries the screen events of the o
 * layouts' bindings (o.LayoutTwoOptionsBindingImpl).
 */
abstract class BaseViewModel<I>(val interactor: BaseInteractor) : app.BaseViewModel() {
    @JvmField
    val events = LiveValue<CrashlyticsReportBuilder>()
}

package o

/**
 * A view model whose work its interactor does (o.DiskUsedViewModel's base); the events and the
 * loading flag come from app.BaseViewModel.
 */
abstract class BaseViewModel<I>(val interactor: BaseInteractor) : app.BaseViewModel()

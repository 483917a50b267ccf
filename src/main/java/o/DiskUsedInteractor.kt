package o

/** The interactor that o.DiskUsedViewModel is built over. */
interface DiskUsedInteractor : BaseInteractor

package o

/** The interactor of o.DiskUsedViewModel: o.DiskUsed, built over its loader by o.DiskUsedFactory. */
interface DiskUsedInteractor : BaseInteractor

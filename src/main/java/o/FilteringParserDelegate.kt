package o

/** The owner of the view-model store a screen's view model is kept in (o.ImageFragment's view-model lazy). */
typealias FilteringParserDelegate = androidx.lifecycle.ViewModelStoreOwner

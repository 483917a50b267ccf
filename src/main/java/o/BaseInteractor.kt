package o

/** The work a view model hands on (o.BaseViewModel holds one). */
interface BaseInteractor

package o

/** An observer of an element's state (elementsvm's AEAbstractView). */
typealias StateObserver<T> = androidx.lifecycle.Observer<T>

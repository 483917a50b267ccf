package o

/** An element view that observes its screen's lifecycle (elementsvm's AEAbstractView). */
typealias ViewLifecycleObserver = androidx.lifecycle.LifecycleObserver

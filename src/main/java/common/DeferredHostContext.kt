package common

/** A host that shows its elements after it is laid out: element state is applied through the view's message queue. */
interface DeferredHostContext

package o

/** The state of a component that its state listeners (o.NoOpCallback) are told of. */
interface ComponentState

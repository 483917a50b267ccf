package o

/** The state of a component that its state listeners (o.NoOpCallback) are told of: whether it is active. */
interface ComponentState {
    val active: Boolean
}

package o

/**
 * Default state listener that ignores every change.
 */
internal object NoOpCallback : (String, ComponentState) -> Unit {
    /**
     * Empty body. Every reported change is dropped.
     */
    public operator override fun invoke(componentId: String, state: ComponentState): Unit {
    }
}

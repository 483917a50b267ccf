package o

/** A component's state as its screen keeps it under [key]; [defaultActive] stands while the screen keeps none. */
class ComponentStateHolder(private val screenContext: ScreenContext, private val key: String, val defaultActive: Boolean) {
    fun currentState(): ComponentState? = screenContext.componentState(key)
}

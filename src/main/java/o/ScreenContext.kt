package o

/** The screen a form's components are on: it keeps each component's state under the component's state key. */
interface ScreenContext {
    fun componentState(key: String): ComponentState?
}

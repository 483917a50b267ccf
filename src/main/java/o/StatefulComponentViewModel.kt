/*
 * Component view model that keeps its active state in a ComponentStateHolder keyed by the model's
 * state key. It passes each state change, tagged with the model id, to a listener that can be
 * replaced.
 */
package o

public abstract class StatefulComponentViewModel<MODEL : ComponentModel> : ComponentViewModel<MODEL>, FormComponent {
    public val stateHolder: ComponentStateHolder
    /**
     * Starts as NoOpCallback, so onStateChanged can run before anyone sets a listener.
     */
    private var stateListener: (String, ComponentState) -> Unit

    public constructor(screenContext: ScreenContext, bankData: MODEL) : super(screenContext, bankData) {
        stateHolder = ComponentStateHolder(screenContext, bankData.stateKey, false)
        stateListener = NoOpCallback
    }

    public final override fun componentId(): String {
        return model.id
    }

    public final override fun isActive(): Boolean {
        var result: Boolean
        val state: ComponentState? = stateHolder.currentState()

        // When the holder has no stored state yet, its default decides whether the component is
        // active.
        if (state == null) {
            result = stateHolder.defaultActive
        } else {
            result = state.active
        }

        return result
    }

    public final override fun setStateListener(listener: (String, ComponentState) -> Unit): Unit {
        stateListener = listener
    }

    public final override fun onStateChanged(result: ComponentState): Unit {
        // The listener receives the model id, which is the same value componentId returns.
        val baseUid: String = model.id
        (stateListener)(baseUid, result)
    }
}

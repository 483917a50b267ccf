/*
 * Form component view model built with a null screen context and null model. Only setStateListener
 * completes normally; every other overridden member throws UninitializedPropertyAccessException.
 */
package o

// Its backing state is never assigned, so every access fails.
public class UnboundComponentViewModel<MODEL : FieldModel> protected constructor() : ComponentViewModel<MODEL>(null, null), FormComponent {
    /**
     * Holds a lazy supplier of ComponentInfo and starts as null.
     */
    private var infoProvider: (() -> ComponentInfo)? = null
    private var stateListener: ((String, ComponentState) -> Unit)? = null

    public override fun componentId(): String {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    public override fun isValid(): Boolean {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    public override fun isActive(): Boolean {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    public override fun attachController(controller: ComponentController): ComponentController {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    public override fun sendResult(success: Boolean, excludedKeys: Array<String>?): Unit {
        throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
    }

    /**
     * Replaces any listener set earlier; the field stays null until this is called.
     */
    public override fun setStateListener(listener: (String, ComponentState) -> Unit): Unit {
        stateListener = listener
    }
}

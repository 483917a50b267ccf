package o

/** The click of the activation hint's confirm button (bound by o.ActivationHintBinding.setActions). */
interface ActivationHintActions {
    fun onConfirmClick()
}

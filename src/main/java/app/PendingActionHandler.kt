package app

/** Carries out the pending action a generate-code screen offers (app.GenerateCodeBindingImpl hands it the clicked one). */
fun interface PendingActionHandler {
    fun handlePendingAction(action: PendingAction)
}

/*
 * Result callback for submitRemotely: passes the request result to the appearance, then submits
 * the dialog's current PIN.
 */
package o

class PinDialogResultCallback(private val appearance: setSuffixTextAppearance, private val dialog: PinDialog<*>) : (setPasswordVisibilityToggleTintMode<*>) -> Unit {
    override fun invoke(result: setPasswordVisibilityToggleTintMode<*>) {
        appearance.read(result)
        PinDialog.submitPin(dialog)
    }
}

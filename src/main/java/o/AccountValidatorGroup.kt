/*
 * Extends the validator group with one extra constraint type, a submit check for an empty
 * constraint list, and account-change forwarding. createValidator maps each constraint's type
 * string to a validator, and starts an account load before building an account-number validator.
 * onAccountChanged passes the change to every validator that listens for it, then reruns
 * validation on the current input.
 */
package o

import android.content.Context
import hr.telleza.android.ae.core.architecture.EventBus

class AccountValidatorGroup(
    bus: EventBus,
    private val items: List<ValueConstraint>,
    appearance: InputElement,
    title: String,
    private val iconSize: InputFragment,
): ValidatorGroup(
    bus,
    items,
    appearance,
    title,
    iconSize
) {
    override fun createValidator(
        item: ValueConstraint,
        model: InputElement,
        title: String,
        fragment: InputFragment,
        direction: ValidationListener?
    ): Validator {
        // Unknown type strings fall through to the base group, so only these two are handled here.
        return when (item.constraintType()) {
            "ValuePattern" -> PatternValidator(fragment, item as PatternConstraint)
            "ValueConstraintAccountNumber" -> {
                val constraint = item as AccountNumberConstraint
                // Start loading the accounts before the validator is created
                val activity = fragment.activity
                if (activity != null) {
                    // Assumes the application context implements AppComponents, or the cast
                    // throws; with no activity the load is skipped but the validator is still
                    // built.
                    val applicationContext = (activity as Context).applicationContext
                    (applicationContext as AppComponents).accountLoader()?.load(constraint.key)
                }
                AccountNumberValidator(fragment, constraint, null)
            }
            else -> super.createValidator(item, model, title, fragment, direction)
        }
    }

    override fun validate(code: String?, item: Validator.Trigger): ValidationResult? {
        // Fails only on a Submit trigger when this group's constraint list is empty and the input
        // is null or empty; every other case uses the base result.
        return when {
            // No accounts available and nothing entered
            item is Validator.Trigger.Submit && items.isEmpty() && code.isNullOrEmpty() ->
                ValidationResult(false, iconSize.requireContext().getString(2131886579))
            else -> super.validate(code, item)
        }
    }

    override fun onAccountChanged(title: String, number: String?, item: Validator.Trigger) {
        validators().forEach { validator ->
            (validator as? AccountChangeListener)?.onAccountChanged(title, number, item)
        }
        // Validators hear about the new account before validation runs, so they validate against
        // it.
        super.runValidation(
            super.currentInput(),
            item
        )
    }


}

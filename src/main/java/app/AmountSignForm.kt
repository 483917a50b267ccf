/*
 * Builds a form that takes a six-digit code and an amount and joins them into one text payload.
 * Both inputs are created lazily. Reading the code input also creates the amount input, because
 * the amount input is the code's next view. Each text change re-checks validity and pushes to the
 * shared valid state only when the result changes.
 */
package app

import android.content.Context
import kotlin.math.roundToLong

open class AmountSignForm(context: Context) : TokenForm(context) {

	/** Six-digit code input, moving on to the amount input. */
	private val codeInput = lazy {
		// Rejects any length other than exactly six; maxLength caps typing at six, so in practice
		// this catches codes that are too short.
		val lengthCheck: (String) -> String? = { text ->
			if (text.length != 6) context.getString(2131887594) else null
		}
		val rules = listOf(InputView.Configuration.TextRule(1, lengthCheck))
		val view = InputView(context)
		view.inputConfiguration = InputView.Configuration(
			context.getString(2131887593),
			codeHint(),
			2,
			rules = rules,
			onTextChanged = { _, _ -> updateValidity() },
			maxLength = 6,
			nextView = amountInput.value,
		)
		view
	}

	private val amountField = lazy {
		val field = AmountField(context)
		field.setEmptyAllowed(true)
		field.setMaxAmount(999999999999999999L)
		field.setDecimalPlaces(
			Dispatcher.dispatch(arrayOf<Any?>(), -1346046506, 1346046510, System.currentTimeMillis().toInt()) as Int
		)
		field
	}

	private val amountInput = lazy {
		// Starts with show = false and editable = false; its edit text is the amount field.
		val view = InputView(context, show = false)
		view.editText = amountField.value
		view.inputConfiguration = InputView.Configuration(
			context.getString(2131887592),
			editable = false,
			onTextChanged = { _, _ -> updateValidity() },
			onEditorAction = { _, _, _ -> Keyboard.hide(context, view) },
			imeOptions = 5,
		)
		view.resources
		view.contentDescription = "token_options__input_amount_esign"
		view
	}

	protected fun codeHint(): String {
		return context().getString(2131887595)
	}

	final override fun inputs(): List<InputView> = listOf(codeInput.value, amountInput.value)

	/** Code and amount in hundredths, separated by ';'. */
	protected final override fun payload(): String {
		val text = codeInput.value.text
		// Scales to hundredths and rounds, so an amount of 12.5 gives 1250 and a payload such as
		// "123456;1250".
		val amount = (amountField.value.amount() * 100.0).roundToLong()
		return "$text;$amount"
	}

	/** Publishes whether a non-zero amount and a six-digit code are entered. */
	private fun updateValidity() {
		// Valid needs non-empty amount text, an amount that is still non-zero after scaling by the
		// field's factor and rounding, and exactly six code characters; null code text fails.
		val valid = amountField.value.length() != 0 &&
			amountField.value.let { (it.amount() * it.factor).roundToLong() } != 0L &&
			codeInput.value.text?.length == 6
		if (valid != validState().current()) {
			validState().update(valid)
		}
	}

	companion object
}

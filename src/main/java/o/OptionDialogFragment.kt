/*
 * Shows a message with up to two option buttons, taking the text and analytics labels from the
 * arguments Bundle that newInstance fills. Either button click passes the stored screenType to an
 * OptionListener found through getDataSource. This lets one host serve several such dialogs and
 * tell them apart by type.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.View

open class OptionDialogFragment : BindingFragment<OptionDialogBinding>(), OptionDialogListener {

	override val layoutId = 2131558583

	override val screenPrimaryLabel: String? by lazy { arguments?.getString("pageName") }

	override val screenSecondaryLabel: String? by lazy { arguments?.getString("typologyPage") }

	/**
	 * Analytics stay off unless a subclass overrides this.
	 */
	override var enableAnalytics = false

	interface OptionListener {
		fun onSecondaryClick(screenType: Int)
		fun onPrimaryClick(screenType: Int)
	}

	/**
	 * Falls back to -1 only when there are no arguments. A Bundle without the key yields 0.
	 */
	private val screenType: Int by lazy { arguments?.getInt("screenType") ?: -1 }

	override fun initViews(savedInstanceState: Bundle?) {
		viewBinding.dialogModal = this

		viewBinding.headlineTextField.text = arguments?.getString("message").orEmpty()

		if (InvocationDispatcher.dispatch(arrayOf<Any>(), 962089024, -962089010, System.currentTimeMillis().toInt()) as Boolean)
			viewBinding.headlineIcon.visibility = View.GONE

		// A null option text hides its button, so passing null for one or both texts gives a
		// one-button or buttonless dialog.
		arguments?.getString("firstOptionText")?.let {
			viewBinding.accept1StButton.text = it
		} ?: viewBinding.accept1StButton.setVisibility(View.GONE)

		arguments?.getString("secondOptionText")?.let {
			viewBinding.accept2NdButton.text = it
		} ?: viewBinding.accept2NdButton.setVisibility(View.GONE)
	}

	/**
	 * If no OptionListener is found, the click does nothing.
	 */
	override fun onFirstOptionClick() {
		getDataSource(null, OptionListener::class.java)?.
		onPrimaryClick(screenType)
	}

	override fun onSecondOptionClick() {
		getDataSource(null, OptionListener::class.java)?.
		onSecondaryClick(screenType)
	}

	companion object {
		fun newInstance(
			context: Context,
			message: String,
			firstOptionText: String?,
			secondOptionText: String?,
			screenType: Int,
			pageName: String?,
			typologyPage: String?
		) = ComponentProvider.from(context)
			.fragmentFactory().optionDialogFragment().apply {
				arguments = Bundle().apply {
					putString("message", message)
					putString("firstOptionText", firstOptionText)
					putString("secondOptionText", secondOptionText)
					putInt("screenType", screenType)
					putString("pageName", pageName)
					putString("typologyPage", typologyPage)
				}
			} as BindingFragment<*>
	}
}

/*
 * Builds and shows an alert dialog that cannot be cancelled, using texts and buttons supplied by
 * subclasses for a given parameter object. `show` fills the builder's params with the title, the
 * message and up to three buttons, then creates and shows the dialog. Each button's listener goes
 * through `showOption`. That method records an analytics action using the id-based texts, then
 * runs the option's callback.
 */
package o

import android.content.Context
import android.content.DialogInterface
import o.Analytics as AnalyticsTracker

abstract class OptionDialogFactory<in CREATION_PARAMETERS_TYPE>(
    private val context: Context
) {

    /**
     * The id-based overloads are used only for analytics when a button is tapped. A null title
     * from them skips tracking for that option.
     */
    protected abstract fun getTitle(id: Int): String?

    protected abstract fun getMessage(id: Int): String?

    protected abstract fun getTitle(params: CREATION_PARAMETERS_TYPE): String?

    protected abstract fun getMessage(params: CREATION_PARAMETERS_TYPE): String?

    protected abstract fun buildButtons(params: CREATION_PARAMETERS_TYPE): DialogButtons

    fun show(params: CREATION_PARAMETERS_TYPE) {
        val builder = AlertDialogFactory.builder(context)
        val dialogParams = builder.params
        dialogParams.title = getMessage(params)
        dialogParams.message = getTitle(params)

        // The positive button is required. A null negative or neutral button leaves that button
        // off the dialog.
        val buttons = buildButtons(params)
        val positiveButton = buttons.positive
        dialogParams.positiveButtonText = positiveButton.name
        dialogParams.positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
            showOption(positiveButton)
        }

        buttons.negative?.let {
            val negativeButton = it
            dialogParams.negativeButtonText = negativeButton.name
            dialogParams.negativeButtonListener = DialogInterface.OnClickListener { _, _ ->
                showOption(negativeButton)
            }
        }

        buttons.neutral?.let {
            val neutralButton = it
            dialogParams.neutralButtonText = neutralButton.name
            dialogParams.neutralButtonListener = DialogInterface.OnClickListener { _, _ ->
                showOption(neutralButton)
            }
        }

        // the dialog can only be closed through one of its buttons
        dialogParams.cancelable = false
        builder.create().show()
    }

    /**
     * Tracking runs before the callback, so the action is recorded whatever the callback then
     * does. An option with a null callback is only tracked.
     */
    private fun showOption(option: Option) {
        getTitle(option.id)?.let {
            AnalyticsTracker.trackAction(context, it, getMessage(option.id))
        }

        option.callback?.invoke()
    }

    data class DialogButtons(
        val positive: Option,
        val negative: Option? = null,
        val neutral: Option? = null
    ) {
        override fun toString(): String =
            "read(write=$positive, IconCompatParcelizer=$negative, MediaBrowserCompatCustomActionResultReceiver=$neutral)"
    }

    /**
     * `id` selects the analytics texts and `name` is the button label.
     */
    data class Option(
        val id: Int,
        val name: String,
        val callback: (() -> Unit)?
    )

}

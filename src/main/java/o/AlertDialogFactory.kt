package o

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Makes alert dialogs the way the screens write them (app.DocumentViewActivity,
 * o.OptionDialogFactory, o.BindingAlertDialogFragment): [builder] gives a builder whose params the
 * caller fills in, and the builder's create() makes the dialog from them.
 */
object AlertDialogFactory {

    fun builder(context: Context, theme: Int = 0): Builder = Builder(Params(context), theme)

    class Builder(@JvmField val params: Params, private val theme: Int) {

        /** The dialog, made from the params as they stand now; it is not shown yet. */
        fun create(): AlertDialog {
            val builder = AlertDialog.Builder(params.context, theme)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
            params.positiveButtonText?.let { builder.setPositiveButton(it, params.positiveButtonListener) }
            params.negativeButtonText?.let { builder.setNegativeButton(it, params.negativeButtonListener) }
            params.neutralButtonText?.let { builder.setNeutralButton(it, params.neutralButtonListener) }
            when {
                params.view != null -> builder.setView(params.view)
                params.viewLayoutResId != 0 -> builder.setView(params.viewLayoutResId)
            }
            return builder.create()
        }
    }

    /** What the dialog shows: title, message, the three buttons with their listeners, its view, and whether back cancels it. */
    class Params(@JvmField val context: Context) {
        /** The title. */
        @JvmField var title: CharSequence? = null
        /** The message. */
        @JvmField var message: CharSequence? = null
        /** The positive button's text and listener. */
        @JvmField var positiveButtonText: CharSequence? = null
        @JvmField var positiveButtonListener: DialogInterface.OnClickListener? = null
        /** The negative button's text and listener. */
        @JvmField var negativeButtonText: CharSequence? = null
        @JvmField var negativeButtonListener: DialogInterface.OnClickListener? = null
        /** The neutral button's text and listener. */
        @JvmField var neutralButtonText: CharSequence? = null
        @JvmField var neutralButtonListener: DialogInterface.OnClickListener? = null
        /** Whether back or a tap outside closes the dialog. */
        @JvmField var cancelable: Boolean = true
        /** The dialog's own view, else the layout (resource id) to inflate as its view, 0 for none. */
        @JvmField var view: View? = null
        @JvmField var viewLayoutResId: Int = 0
        /** Whether the view sets its own spacing; the dialog keeps its default spacing either way. */
        @JvmField var viewSpacingSpecified: Boolean = false
    }
}

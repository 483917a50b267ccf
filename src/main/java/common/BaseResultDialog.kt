package common

import androidx.fragment.app.DialogFragment

/**
 * A dialog that delivers a result: to its own callbacks, or to the handler among the fragments and
 * the activity that opened it.
 */
abstract class BaseResultDialog : DialogFragment() {
    var onSuccess: ((Any?) -> Unit)? = null
    var onError: ((Any) -> Unit)? = null

    abstract fun deliverResult(o: Any?)

    abstract fun forwardResult(o: Any?): Boolean

    /** The target fragment, else the parent fragment, else the activity, that handles results. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> findResultHandler(): ResultHandler<T>? =
        targetFragment as? ResultHandler<T>
            ?: parentFragment as? ResultHandler<T>
            ?: activity as? ResultHandler<T>

    fun dismissDialog() = dismissAllowingStateLoss()

    /** Takes the errors of dialogs that have no error callback. */
    interface ErrorListener {
        fun onDialogError(error: Any)
    }

    /** Takes a dialog's result; answers whether it handled it. */
    interface ResultHandler<T> {
        fun handleResult(result: DialogResult<T>?): Boolean
    }
}

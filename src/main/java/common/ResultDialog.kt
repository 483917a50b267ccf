/*
 * Casts a raw value to DialogResult and routes it to the success or error callbacks, then
 * dismisses the dialog; forwardResult passes the value to a handler instead.
 */
package common

class ResultDialog<RETURN_TYPE> : BaseResultDialog() {
    companion object {}

    override fun deliverResult(value: Any?) {
        // A null value is ignored: no callback runs and the dialog stays open.
        val result: DialogResult<RETURN_TYPE>? = value as DialogResult<RETURN_TYPE>?
        if (result != null) {
            when (result) {
                is DialogResult.Success<RETURN_TYPE> -> onSuccess?.invoke(result.value)
                is DialogResult.Failure<*, RETURN_TYPE> -> {
                    if (onError != null) {
                        onError?.let {
                            it(result.error!!)
                        }
                    } else {
                        // No error callback set: hand the error to the application or the activity
                        getActivity()?.let {
                            (it.applicationContext as? BaseResultDialog.ErrorListener
                                    ?: it as? BaseResultDialog.ErrorListener)?.let {
                                it.onDialogError(result.error!!)
                            }
                        }
                    }
                }
            }
            dismissDialog()
        }
    }

	override fun forwardResult(value: Any?): Boolean
		= findResultHandler<RETURN_TYPE>()?.handleResult(value as DialogResult<RETURN_TYPE>?) ?: false
}

package o

/** The host of a confirmation dialog, told the dialog's result (o.ConfirmClickListener). */
interface DialogHost {
    fun onDialogResult(confirmed: Boolean, cancelled: Boolean)

    companion object {
        /** The click of o.BooleanClickListener: the flag it was made with is the result. */
        @JvmStatic
        fun handleDialogClick(confirmed: Boolean, host: DialogHost) = host.onDialogResult(confirmed, false)
    }
}

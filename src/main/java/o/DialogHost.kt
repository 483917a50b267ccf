package o

/** The host of a confirmation dialog, told the dialog's result (o.ConfirmClickListener). */
interface DialogHost {
    fun onDialogResult(confirmed: Boolean, cancelled: Boolean)

    companion object {
        /** A button of the dialog (o.BooleanClickListener) gives the host its flag; the dialog was not cancelled. */
        @JvmStatic
        fun handleDialogClick(confirmed: Boolean, host: DialogHost) = host.onDialogResult(confirmed, false)
    }
}

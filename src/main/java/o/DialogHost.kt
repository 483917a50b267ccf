package o

/** The host of a confirmation dialog, told the dialog's result (o.ConfirmClickListener). */
interface DialogHost {
    fun onDialogResult(confirmed: Boolean, cancelled: Boolean)
}

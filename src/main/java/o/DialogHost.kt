package o

/** The host of a confirmation dialog, told the dialog's result (o.ConfirmClickListener). */
interface DialogHost {
    fun onDialogResult(confirmed: Boolean, cancelled: Boolean)

    /** A press on a button that carries no result of its own (o.TemplateClickListener, o.DialogClickListener). */
    fun onDialogClick()

    companion object {
        /** The click of o.BooleanClickListener: the flag it was made with is the result. */
        @JvmStatic
        fun handleDialogClick(confirmed: Boolean, host: DialogHost) = host.onDialogResult(confirmed, false)

        @JvmStatic
        fun handleDialogClick(host: DialogHost) = host.onDialogClick()

        @JvmStatic
        fun onDialogClicked(host: DialogHost) = host.onDialogClick()
    }
}

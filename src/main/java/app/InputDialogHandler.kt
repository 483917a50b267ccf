package app

/** What an input dialog's submit button calls (bound by the dialog's binding through attach). */
interface InputDialogHandler {
    fun onSubmitClick()
}

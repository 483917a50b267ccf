package common

/** Where errors of background work are shown. */
interface ErrorDisplay {

    /** Shows an error to the user (an application or an activity may be one). */
    interface Handler {
        fun showError(error: Exception)
    }
}

package common

/**
 * A form element presenter that answers for its input: whether a value is required, whether it
 * is busy, and that gives up focus or scrolls into view on request.
 */
interface FocusablePresenter {
    fun isRequired(): Boolean

    fun releaseFocus(active: Boolean)

    fun scrollIntoView()

    fun isBusy(): Boolean
}

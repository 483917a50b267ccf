package common

/**
 * An input that takes part in the keyboard's focus order (NEXT moves to the next candidate) and in
 * a form's validation.
 */
interface AEValidatable {

    /** Whether the keyboard stays up when focus moves here with NEXT. */
    val isMoveNextAllowed: Boolean
        get() = true

    fun isFocusCandidate(): Boolean

    fun requestInputFocus()

    fun releaseFocus(immediate: Boolean)

    fun validate(events: List<*>?, resultCallback: (success: Boolean) -> Unit)
}

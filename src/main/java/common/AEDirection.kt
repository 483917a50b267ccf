package common

/** Whether an interactive view-model element may be written to (AEViewModel.direction). */
interface AEDirection {
    /** The visibility the element would have once hidden, or null when that does not decide. */
    fun visibilityAfterHide(): AEVisibility?

    val isEnabled: Boolean
}

package app

/**
 * How a step screen may be left: with a back button ([hasBackButton]) and by the user cancelling
 * it ([cancelable]). Meant for the screen's host; no built host reads them.
 */
interface FeatureGuard {
    var hasBackButton: Boolean
    val cancelable: Boolean
}

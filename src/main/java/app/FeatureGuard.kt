package app

/**
 * How a step screen may be left: with the back button shown ([hasBackButton]) and by the user
 * cancelling it ([cancelable]). Its host reads both.
 */
interface FeatureGuard {
    var hasBackButton: Boolean
    val cancelable: Boolean
}

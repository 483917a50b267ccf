package app

/**
 * Base of a handler that receives the values reported under a tag (onValueReceived) for the
 * request it builds; it keeps the context, settings and parameters it was made with.
 */
abstract class RequestHandler(
    protected val handlerContext: HandlerContext,
    protected val settings: Any?,
    protected val parameters: Any?
) {
    abstract fun onValueReceived(tag: String, value: String?, callback: Callback)

    /** Handed to onValueReceived by whoever reports the values. */
    interface Callback
}

/*
 * A load target that always reports Int.MIN_VALUE as both width and height, stores the request it
 * is given, and ignores every lifecycle, drawable and resource callback. Each override is final,
 * so subclasses cannot change this behavior.
 */
package app

import android.graphics.drawable.Drawable

open class SimpleLoadTarget<T : Any> : LoadTarget<T> {
    private var holder: LoadRequest? = null
    private val width: Int
    private val height: Int

    init {
        // Int.MIN_VALUE stands for the original size.
        if (!SizeUtils.isValidDimensions(Int.MIN_VALUE, Int.MIN_VALUE)) {
            throw IllegalArgumentException(
                "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " +
                    Int.MIN_VALUE + " and height: " + Int.MIN_VALUE
            )
        }
        width = Int.MIN_VALUE
        height = Int.MIN_VALUE
    }

    final override fun getSize(callback: SizeCallback) {
        // The callback is called at once, on the caller's thread.
        callback.onSizeReady(width, height)
    }

    final override fun getRequest(): LoadRequest? {
        return holder
    }

    final override fun setRequest(request: LoadRequest?) {
        holder = request
    }

    final override fun removeSizeCallback(callback: SizeCallback) {
    }

    final override fun onResourceReady(resource: T) {
    }

    final override fun onStart() {
    }

    final override fun setLoadingDrawable(placeholder: Drawable?) {
    }

    final override fun setErrorDrawable(error: Drawable?) {
    }

    final override fun setEmptyDrawable(errorContent: Drawable?) {
    }

    final override fun onStop() {
    }

    final override fun onDestroy() {
    }
}

package o

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The scanning frame's state that its callbacks (o.FrameBuilderLambda1, 2, 3, 8) change inside
 * beginUpdate/endUpdate brackets; the outermost endUpdate tells onUpdated.
 */
class FrameBuilder(val activity: Activity) {
    /** Open beginUpdate brackets. */
    var updateDepth = 0
        private set
    /** The frame count the last result reported. */
    var frameCount = 0
        private set
    var template: String? = null
        private set
    var lastResult: RecognizerResult<*>? = null
        private set
    var description: String? = null
        private set
    var onUpdated: ((FrameBuilder) -> Unit)? = null

    fun applyTemplate(template: String) {
        this.template = template
    }

    companion object {
        @JvmStatic
        fun beginUpdate(builder: FrameBuilder) {
            builder.updateDepth++
        }

        /** Closes one bracket (an end without a begin closes none); at depth 0 onUpdated runs. */
        @JvmStatic
        fun endUpdate(builder: FrameBuilder) {
            if (builder.updateDepth > 0) builder.updateDepth--
            if (builder.updateDepth == 0) builder.onUpdated?.invoke(builder)
        }

        @JvmStatic
        fun updateCount(builder: FrameBuilder, count: Int) {
            builder.frameCount = count
        }

        @JvmStatic
        fun call(builder: FrameBuilder, result: RecognizerResult<*>, description: String?) {
            builder.lastResult = result
            builder.description = description
        }

        /** A menu icon of its own (mutable copy) from a loaded value that is a Drawable; else null. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun createIcon(builder: FrameBuilder, context: Context, drawable: DrawableValue, result: ScanResult): Drawable? {
            val source = drawable as? Drawable ?: return null
            return source.constantState?.newDrawable(context.resources)?.mutate() ?: source
        }
    }
}

/*
 * Builds message-count icons. Both loadDrawable and createDrawable go through buildDrawable, which
 * picks a dark or white message bitmap by the descriptor's style and wraps it with the count in a
 * BadgedBitmapDrawable. loadDrawable hands its result to the listener synchronously, before it
 * returns.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import hr.telleza.android.jimba.mUCI.sme.sk.R

class MessageCountIconProvider : IconDrawableProvider<MessageIconDescriptor>("ImageMessageCount") {

    override fun loadDrawable(
            descriptor: MessageIconDescriptor,
            context: Context,
            listener: (IconDrawableResult) -> Unit
    ) {
        val drawable = buildDrawable(descriptor, context)
        listener.invoke(
                IconDrawableResult(
                        drawable
                )
        )
    }

    override fun createDrawable(descriptor: MessageIconDescriptor, context: Context): Drawable {
        return buildDrawable(descriptor, context)
    }

    private fun buildDrawable(descriptor: MessageIconDescriptor, context: Context): Drawable {
        // Only the exact style string "statusBarContentStyle/dark" selects the black icon; any
        // other style, including null, gets the white one.
        val iconResId = if (descriptor.style == "statusBarContentStyle/dark") {
            R.drawable.ic_navigation_more_messages_black
        } else {
            R.drawable.ic_toolbar_messages_white
        }
        val icon: Bitmap = loadBitmap(context, iconResId)

        return BadgedBitmapDrawable(
                context, icon, descriptor.count
        )
    }

}

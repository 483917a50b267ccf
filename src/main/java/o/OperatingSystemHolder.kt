package o

import android.graphics.drawable.Drawable
import android.view.MenuItem

/**
 * The menu item that the frame's icon callbacks (o.FrameBuilderLambda10 for the icon,
 * o.FrameBuilderLambda7 for the fallback) dress: each keeps the drawable it made and puts it on
 * the item at once when a request for it is pending.
 */
class OperatingSystemHolder(val menuItem: MenuItem) {
    var iconDrawable: Drawable? = null
    var iconPending: Boolean = false
    var fallbackIcon: Drawable? = null
    var fallbackPending: Boolean = false
}

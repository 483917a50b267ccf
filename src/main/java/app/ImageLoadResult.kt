/*
 * Carries either a loaded drawable or the failure that prevented it; both default to null.
 */
package app

import android.graphics.drawable.Drawable

class ImageLoadResult(
    var drawable: Drawable? = null,
    var throwable: Throwable? = null
)

package o

import android.graphics.drawable.Drawable

/** A loaded drawable, handed to an o.IconDrawableProvider's listener. */
class IconDrawableResult(val drawable: Drawable)

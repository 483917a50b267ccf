package common

import android.graphics.drawable.Drawable

/** A drawable that common.ScreenLifecycleView redraws each time its screen is shown. */
abstract class PresetDrawable : Drawable()

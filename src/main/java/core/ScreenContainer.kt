package core

import android.content.Context
import android.widget.FrameLayout

/**
 * The view a screen's root element is placed in when no element brings its own container.
 */
class ScreenContainer(context: Context) : FrameLayout(context)

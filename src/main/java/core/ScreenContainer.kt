package core

import android.content.Context
import androidx.core.widget.NestedScrollView

/**
 * The view a screen's root element is placed in when no element brings its own container: it
 * scrolls the screen when its elements are taller than the window.
 */
class ScreenContainer(context: Context) : NestedScrollView(context)

package o

import android.content.Context
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/**
 * The toolbar's navigation (back) icon: the arrow of appcompat's drawer-arrow drawable.
 */
class NavigationIconDrawable(context: Context) : DrawerArrowDrawable(context) {
    init {
        progress = 1f
    }
}

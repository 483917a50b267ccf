package o

import android.content.Context
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/** The toolbar's home-as-up icon: the drawer arrow drawn as a back arrow. */
class BackArrowDrawable(context: Context?) : DrawerArrowDrawable(context) {
    init {
        progress = 1f
    }
}

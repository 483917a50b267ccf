package app

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ScalePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // shrinks linearly from full size to 0.8 one page away (0.19999999f == 1 - 0.8f)
        if (position >= -1 && position <= 1) {
            // At position -0.5 the scale is 1 - 0.2 * 0.5 = 0.9 on both axes.
            page.scaleX = 1 - 0.19999999f * abs(position)
            page.scaleY = 1 - 0.19999999f * abs(position)
        } else {
            // Pages beyond one page away keep the scale reached at |position| = 1.
            page.scaleX = 0.8f
            page.scaleY = 0.8f
        }
    }

    companion object
}

package common

import android.view.View
import shared.CarouselPager

/**
 * Pages lie flat side by side: every page is drawn at full size, whatever its offset.
 */
class FlatPageTransformer : CarouselPager.PageEffect {

    override fun transformPage(page: View, position: Float) {
        page.scaleX = 1f
        page.scaleY = 1f
        page.translationZ = 0f
    }
}

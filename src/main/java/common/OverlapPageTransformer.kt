package common

import android.view.View
import shared.CarouselPager

/**
 * Stacked pages: the current page is drawn on top, its neighbours a little smaller behind it.
 */
class OverlapPageTransformer : CarouselPager.PageEffect {

    override fun transformPage(page: View, position: Float) {
        val offset = Math.min(1f, Math.abs(position))
        page.scaleX = 1f - 0.1f * offset
        page.scaleY = 1f - 0.1f * offset
        page.translationZ = -offset
    }
}

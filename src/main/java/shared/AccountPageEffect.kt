package shared

import android.view.View

/**
 * Account cards beside the current one are drawn a little smaller, so the overlapping neighbours
 * sit behind it.
 */
class AccountPageEffect : CarouselPager.PageEffect {

    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.1f * Math.min(1f, Math.abs(position))
        page.scaleX = scale
        page.scaleY = scale
    }
}

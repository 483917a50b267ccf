package shared

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of a carousel picker: pages side by side, neighbours drawn through the page effect.
 */
class CarouselPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /** How a page is drawn for its offset from the centre (0 = current, -1/1 = neighbours). */
    interface PageEffect : ViewPager.PageTransformer
}

/*
 * ViewPager that takes the height of its tallest child: each child is measured at the pager's
 * width with no height limit, and the largest height is handed to ViewPager's own measuring as an
 * exact height.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class WrapContentHeightLayout : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var margin_padding_height = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            val childHeight = child?.let {
                // The child's width is limited by the pager's width less horizontal padding.
                val childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthMeasureSpec,
                    paddingLeft + paddingRight,
                    child.layoutParams.width
                )
                val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)



                child.measure(childWidthSpec, childHeightSpec)

                child.measuredHeight

            } ?: 0

            //use childHeights for calculations.
            if (childHeight > margin_padding_height) margin_padding_height = childHeight
        }

        // The parent's height spec is replaced, so children 200 and 350 px tall make the pager 350
        // px tall, and no children make it 0.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                margin_padding_height,
                MeasureSpec.EXACTLY
            )
        )

    }
}

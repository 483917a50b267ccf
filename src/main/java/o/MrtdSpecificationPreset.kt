/*
 * A pager that ignores touch events and reports that it cannot scroll horizontally, so pages
 * change only from code. Its height follows the selected page. A listener added on attach records
 * the selected index and requests a layout, and onMeasure then measures that child and fixes the
 * pager height to it. Detaching removes the listener and resets the index to 0.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class MrtdSpecificationPreset : PagerLayout {
   private var selectedPage = 0

   constructor(context: Context) : super(context)
   constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

   private val pageListener = object : PagerLayout.PageChangeListener {

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

      override fun onPageSelected(position: Int) {
         if (selectedPage == position) return
         selectedPage = position
         requestLayout()
      }

      override fun onPageScrollStateChanged(state: Int) {}
   }

   override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      // The inherited listener list can be null before it is first used.
      if (pageChangeListeners == null) {
         pageChangeListeners = ArrayList()
      }
      pageChangeListeners.add(pageListener)
   }

   override fun onDetachedFromWindow() {
      pageChangeListeners?.remove(pageListener)
      selectedPage = 0
      super.onDetachedFromWindow()
   }

   override fun onTouchEvent(event: MotionEvent): Boolean = false

   override fun onInterceptTouchEvent(event: MotionEvent): Boolean = false

   override fun canScrollHorizontally(direction: Int): Boolean = false

   override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      val child: View = getChildAt(selectedPage) ?: return
      
      // size the pager to the height of the selected page
      child.measure(
          MeasureSpec.makeMeasureSpec(
              (MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight).coerceAtLeast(0),
              MeasureSpec.getMode(widthMeasureSpec)
          ), heightMeasureSpec
      )
      // For example, a 1080 px width with 16 px padding on each side measures the child 1048 px
      // wide. A child height of zero falls back to the original height spec.
      val wrappedHeight: Int? = child.measuredHeight.takeIf { it > 0 }
      super.onMeasure(widthMeasureSpec, wrappedHeight?.let { h ->
          MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
      } ?: heightMeasureSpec)
   }
}

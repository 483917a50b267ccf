/*
 * A `RatingBar` whose measured width can be set from a bitmap repeated once per star. Attribute
 * handling is delegated to a `setTitle` helper built in the constructor.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.microblink.library.R;

public class ScalableRatingBar extends RatingBar {
   private final setTitle helper;

   public ScalableRatingBar(Context context) {
      this(context, null);
   }

   public ScalableRatingBar(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.ratingBarStyle);
   }

   public ScalableRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      ThemeUtils.checkAttributes(this.getContext());
      this.helper = new setTitle(this);
      // The helper reads the XML attributes using the same default style attribute given to the
      // superclass.
      this.helper.iK_(attrs, defStyleAttr);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      synchronized (this) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         // With no bitmap, the superclass measurement stands unchanged.
         Bitmap bitmap = this.helper.iB_();
         if (bitmap != null) {
            // For example, a 24 px bitmap with 5 stars asks for 120 px, resolved against the width
            // spec, while the height from the superclass is kept.
            this.setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
         }
      }
   }
}

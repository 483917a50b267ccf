/*
 * A guideline view that stays hidden and has no size. The constructors set it GONE, it measures to
 * 0 by 0, it draws nothing, and it ignores later visibility calls. Its position is held in the
 * parent's ConstraintContainer.LayoutParams. Each setter changes one guide field and then
 * reassigns the params so that the parent lays out again.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class GuidelineView extends View {
   public GuidelineView(Context context) {
      super(context);
      // 8 is View.GONE; calling super goes around this class's empty setVisibility override.
      super.setVisibility(8);
   }

   public GuidelineView(Context context, AttributeSet attrs) {
      super(context, attrs);
      super.setVisibility(8);
   }

   public GuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      super.setVisibility(8);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Always reports zero size, whatever the measure specs, so the guideline takes no space.
      this.setMeasuredDimension(0, 0);
   }

   public void setGuidelineBegin(int guideBegin) {
      // Throws ClassCastException if the params are not ConstraintContainer.LayoutParams, and
      // NullPointerException if the view has no params yet.
      ConstraintContainer.LayoutParams layoutParams = (ConstraintContainer.LayoutParams)this.getLayoutParams();
      layoutParams.guideBegin = guideBegin;
      this.setLayoutParams(layoutParams);
   }

   public void setGuidelineEnd(int guideEnd) {
      ConstraintContainer.LayoutParams layoutParams = (ConstraintContainer.LayoutParams)this.getLayoutParams();
      layoutParams.guideEnd = guideEnd;
      this.setLayoutParams(layoutParams);
   }

   public void setGuidelinePercent(float guidePercent) {
      ConstraintContainer.LayoutParams layoutParams = (ConstraintContainer.LayoutParams)this.getLayoutParams();
      layoutParams.guidePercent = guidePercent;
      this.setLayoutParams(layoutParams);
   }

   @Override
   public void draw(Canvas canvas) {
   }

   /**
    * Left empty so that callers cannot show the guideline; only the constructors' super calls set
    * its visibility.
    */
   @Override
   public void setVisibility(int visibility) {
   }
}

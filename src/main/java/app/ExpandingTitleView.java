/*
 * Title text view that, when its last line is cut off with an ellipsis, measures itself again with
 * up to two lines and a text size taken from the title text appearance.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;

public class ExpandingTitleView extends StyledTextView {
  public ExpandingTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  
  public ExpandingTitleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public ExpandingTitleView(Context context) {
    super(context);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    Layout layout = getLayout();
    // When the last line is ellipsized, allow a second line and use the medium text size
    if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
      setSingleLine(false);
      setMaxLines(2);
      // Size is read from the medium text appearance, with the medium style as fallback; 0 means
      // unset, so the current size stays.
      TypedArray typedArray = getContext().obtainStyledAttributes(null, R.styleable.TitleTextAppearance, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
      int i = typedArray.getDimensionPixelSize(R.styleable.TitleTextAppearance_textSize, 0);
      if (i != 0)
        setTextSize(0, i); 
      typedArray.recycle();
      // Second pass so the measured size reflects two lines and the new text size.
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } 
  }
}

package internal;

import android.content.Context;
import android.util.AttributeSet;

class SignatureImageView extends BaseImageView {
    public SignatureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keeps the view square, using the measured width for both sides.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        this.setMeasuredDimension(width, width);
    }
}

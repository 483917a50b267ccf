/*
 * Draws a region-of-interest overlay whose geometry is given as fractions of the view, with x, y,
 * width and height each between 0 and 1. applyScanningRegion turns a Rectangle into LinearLayout
 * weights for spacer views around a window, for a viewfinder frame grown by 0.02 on each side, and
 * for a message strip centred under the region. setScanningRegion applies a region at once.
 * setScanningRegionAnimated posts its work to a Handler, and each value from the animator then
 * reaches onAnimationUpdate. scanningRegion holds the last region that was applied.
 */
package com.microblink.ocr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.microblink.geometry.Rectangle;
import com.microblink.library.R;
import com.microblink.util.Log;

public class RoiOverlayView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Used in the warning text only; the layout code writes 0.02f and 0.04f literally, so changing
     * this constant alone does not move the viewfinder.
     */
    public static final float VIEWFINDER_DISTANCE = 0.02f;
    private View bottomSpaceHolder;
    private View horizontalContainer;
    private View leftSpaceHolder;
    private View rightSpaceHolder;
    private View roiWindow;
    private View scanMessageHolder;
    private View scanMessageLeftSpaceHolder;
    private View scanMessageRightSpaceHolder;
    private View topSpaceHolder;
    private View viewfinder;
    private View viewfinderBottomSpaceHolder;
    private View viewfinderHorizontalContainer;
    private View viewfinderLeftSpaceHolder;
    private View viewfinderRightSpaceHolder;
    private View viewfinderTopSpaceHolder;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    private final Handler handler = new Handler();
    Rectangle region;
    /**
     * Default region, spanning 0.1 to 0.9 horizontally and 0.34 to 0.47 vertically.
     */
    Rectangle scanningRegion = new Rectangle(0.1f, 0.34f, 0.8f, 0.13f);

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs each animated value to be a Rectangle; any other type throws
        // ClassCastException.
        applyScanningRegion((Rectangle) valueAnimator.getAnimatedValue());
    }

    public void setScanningRegion(Rectangle rectangle) {
        applyScanningRegion(rectangle);
        this.scanningRegion = rectangle;
    }

    public void setScanningRegionAnimated(Rectangle rectangle, long j, RoiAnimationCallback roiAnimationCallback) {
        // Returns at once; the animation work runs later, when the posted runnable is handled.
        this.handler.post(new RoiOverlayView$1(this, rectangle, j, roiAnimationCallback));
    }

    public interface RoiAnimationCallback {
        void onAnimationFinish();
    }

    public RoiOverlayView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every field must be set here before any region is applied. findViewById returns null for an
     * id that the inflated layout lacks.
     */
    private void initViews() {
        inflate(getContext(), R.layout.mb_roi_overlay, this);
        this.topSpaceHolder = findViewById(R.id.top_space_holder);
        this.leftSpaceHolder = findViewById(R.id.left_space_holder);
        this.rightSpaceHolder = findViewById(R.id.right_space_holder);
        this.bottomSpaceHolder = findViewById(R.id.bottom_space_holder);
        this.horizontalContainer = findViewById(R.id.horizontal_container);
        this.viewfinderTopSpaceHolder = findViewById(R.id.viewfinder_top_space_holder);
        this.viewfinderLeftSpaceHolder = findViewById(R.id.viewfinder_left_space_holder);
        this.viewfinderRightSpaceHolder = findViewById(R.id.viewfinder_right_space_holder);
        this.viewfinderBottomSpaceHolder = findViewById(R.id.viewfinder_bottom_space_holder);
        this.viewfinderHorizontalContainer = findViewById(R.id.viewfinder_horizontal_container);
        this.scanMessageHolder = findViewById(R.id.scan_message_holder);
        this.scanMessageLeftSpaceHolder = findViewById(R.id.scan_message_left_space_holder);
        this.scanMessageRightSpaceHolder = findViewById(R.id.scan_message_right_space_holder);
        this.roiWindow = findViewById(R.id.roi_window);
        this.viewfinder = findViewById(R.id.viewfinder);
    }

    public RoiOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    final void applyScanningRegion(Rectangle rectangle) {
        // Edges of the viewfinder frame, which is the region grown by 0.02 on each side.
        float[] fArr = {rectangle.getX() - 0.02f, rectangle.getY() - 0.02f, rectangle.getX() + rectangle.getWidth() + 0.02f, rectangle.getY() + rectangle.getHeight() + 0.02f};
        for (int i = 0; i < 4; i++) {
            double d = fArr[i];
            // An edge outside 0..1 is only logged, and the weights below are still applied as
            // computed. For example, x = 0.01 gives a left edge of -0.01, and up to four warnings
            // can be written for one call.
            if (d > 1.0d || d < 0.0d) {
                float x = rectangle.getX();
                float y = rectangle.getY();
                float width = rectangle.getWidth();
                float height = rectangle.getHeight();
                Log.w(this, "Illegal scanning region: (X, Y, W, H) = ({}, {}, {}, {}). Allowed scanning region intervals are: X and Y in [{}, {}];(X + Width + {}) < 1.0 and (Y + Height + {}) < 1.0.", Float.valueOf(x), Float.valueOf(y), Float.valueOf(width), Float.valueOf(height), Float.valueOf(VIEWFINDER_DISTANCE), Float.valueOf(0.98f), Float.valueOf(VIEWFINDER_DISTANCE), Float.valueOf(VIEWFINDER_DISTANCE));
            }
        }
        // Top, middle and bottom weights add up to 1, so the heights match the fractions at any
        // pixel size. With the default region they are 0.34, 0.13 and 0.53.
        this.topSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, rectangle.getY()));
        this.bottomSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f - (rectangle.getY() + rectangle.getHeight())));
        this.horizontalContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, rectangle.getHeight()));
        // This is the same split across the width; the default gives 0.1, 0.8 and 0.1.
        this.leftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, rectangle.getX()));
        this.rightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f - (rectangle.getX() + rectangle.getWidth())));
        this.roiWindow.setLayoutParams(new LinearLayout.LayoutParams(0, -1, rectangle.getWidth()));
        // The viewfinder weights also add up to 1 because its middle weight is height + 0.04. The
        // default gives 0.32, 0.17 and 0.51.
        this.viewfinderTopSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, rectangle.getY() - 0.02f));
        this.viewfinderBottomSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f - (rectangle.getY() + rectangle.getHeight() + 0.02f)));
        this.viewfinderHorizontalContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, rectangle.getHeight() + 0.04f));
        this.viewfinderLeftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, rectangle.getX() - 0.02f));
        this.viewfinderRightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f - (rectangle.getX() + rectangle.getWidth() + 0.02f)));
        this.viewfinder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, rectangle.getWidth() + 0.04f));
        // Offset of the region's centre from the view's centre, used to keep the scan message under the region.
        float x2 = rectangle.getX() * 2.0f + rectangle.getWidth() - 1.0f;
        // x2 is twice the offset of the centre. With x = 0.3 and w = 0.5, x2 = 0.1: the left
        // spacer gets 0.1 and the message gets 0.9, so the message spans 0.1 to 1.0 and its
        // centre, 0.55, matches the region's centre.
        if (x2 < 0.0f) {
            this.scanMessageRightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, -x2));
            this.scanMessageLeftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0.0f));
        } else {
            this.scanMessageLeftSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, x2));
            this.scanMessageRightSpaceHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 0.0f));
        }
        // Together with the spacer set above, the three weights add up to 1.
        this.scanMessageHolder.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 1.0f - Math.abs(x2)));
        this.scanningRegion = rectangle;
    }

    public RoiOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews();
    }
}

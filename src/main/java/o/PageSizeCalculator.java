/*
 * Scales two sizes to fit the third size's bounds under a FitPolicy, and stores the scaled sizes
 * and their scale factors. scaleToFit then applies the same factors to any other size. The default
 * policy fits the width and derives the height from the aspect ratio, HEIGHT fits the height, and
 * BOTH keeps the result inside both bounds. Derived lengths are floored to whole units.
 */
package o;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PageSizeCalculator {
    private FitPolicy fitPolicy;
    private final Size viewSize;
    private final Size pageSize;
    private final Size originalPageSize;
    public SizeF scaledViewSize;
    private float viewScale;
    public SizeF scaledPageSize;
    private float pageScale;

    public final SizeF scaleToFit(Size size) {
        // A size with a zero or negative side gives 0x0, which also avoids dividing by a zero
        // height.
        if (size.getWidth() > 0 && size.getHeight() > 0) {
            switch (this.fitPolicy) {
                case HEIGHT: {
                    // HEIGHT scales the height by pageScale, and the width follows the size's
                    // aspect ratio and is floored.
                    float height = size.getHeight() * this.pageScale;
                    float width = size.getWidth();
                    return new SizeF((float) Math.floor(height / (size.getHeight() / width)), height);
                }
                case BOTH:
                    return fitDimensions(size, size.getWidth() * this.viewScale, size.getHeight() * this.pageScale);
                default: {
                    // The default scales the width by viewScale and floors the height derived from
                    // the aspect ratio.
                    float width = size.getWidth() * this.viewScale;
                    return new SizeF(width, (float) Math.floor(width / ((float) size.getWidth() / size.getHeight())));
                }
            }
        }
        return new SizeF(0.0f, 0.0f);
    }

    private static SizeF fitDimensions(Size size, float width, float height) {
        // Example: a 200x100 size (ratio 2) with bounds 300x120 gives a fitted height of 150,
        // which exceeds 120, so the width becomes floor(2*120)=240 and the result is 240x120.
        float ratio = (float) size.getWidth() / size.getHeight();
        float fittedHeight = (float) Math.floor(width / ratio);
        if (fittedHeight > height) {
            width = (float) Math.floor(ratio * height);
        } else {
            height = fittedHeight;
        }
        return new SizeF(width, height);
    }

    public PageSizeCalculator(FitPolicy fitPolicy, Size size, Size size2, Size size3) {
        this.fitPolicy = fitPolicy;
        this.viewSize = size;
        this.pageSize = size2;
        this.originalPageSize = size3;
        // Each branch sets only the factors that scaleToFit reads for that policy: HEIGHT leaves
        // viewScale at zero and the default leaves pageScale at zero.
        switch (this.fitPolicy) {
            case HEIGHT: {
                float height = size3.getHeight();
                float pageWidth = size2.getWidth();
                this.pageScale = (this.scaledPageSize = new SizeF((float) Math.floor(height / (size2.getHeight() / pageWidth)), height)).getHeight()
                        / size2.getHeight();
                float scaledHeight = size.getHeight() * this.pageScale;
                float viewWidth = size.getWidth();
                this.scaledViewSize = new SizeF((float) Math.floor(scaledHeight / (size.getHeight() / viewWidth)), scaledHeight);
                break;
            }
            case BOTH: {
                // This scale fits the first size inside the third size's bounds; it is applied to
                // the second size's width, which is then fitted under the third size's height.
                float scale = fitDimensions(size, size3.getWidth(), size3.getHeight()).getWidth() / size.getWidth();
                this.pageScale = (this.scaledPageSize = fitDimensions(size2, size2.getWidth() * scale, size3.getHeight())).getHeight()
                        / size2.getHeight();
                // viewScale is derived after pageScale, so the first size is limited by the height
                // the second size actually reached.
                this.viewScale = (this.scaledViewSize = fitDimensions(size, size3.getWidth(), size.getHeight() * this.pageScale)).getWidth()
                        / size.getWidth();
                break;
            }
            default: {
                float width = size3.getWidth();
                float height = (float) Math.floor(width / ((float) size.getWidth() / size.getHeight()));
                // Example: a 400x200 size with a target width of 800 gives scaledViewSize 800x400
                // and viewScale 2, so a 100x50 second size becomes 200x100.
                this.viewScale = (this.scaledViewSize = new SizeF(width, height)).getWidth() / size.getWidth();
                float scaledWidth = size2.getWidth() * this.viewScale;
                this.scaledPageSize = new SizeF(scaledWidth, (float) Math.floor(scaledWidth / ((float) size2.getWidth() / size2.getHeight())));
                break;
            }
        }
    }
}

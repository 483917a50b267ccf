/*
 * Geometry helpers for sizes, rectangles and rotation. They convert between sizes and rectangles,
 * swap sizes for quarter turns, compare aspect ratios with a one-pixel tolerance, and build a
 * Matrix that maps one rectangle onto another through the shared unit square, so rotation and
 * mirroring act about the center.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class TransformUtils {

    /**
     * Spans -1 to 1 on both axes, so its center is the origin, and postRotate and postScale turn
     * about the source rectangle's center.
     */
    private static RectF unitRect = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    public static Size toSize( Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static boolean differsFrom( Rect rect,  Size size) {
        // True unless the rect starts at 0,0 with exactly that size. For example,
        // Rect(0,0,640,480) against 640x480 gives false, while Rect(10,0,650,480) gives true.
        return (rect.left == 0 && rect.top == 0 && rect.width() == size.getWidth() && rect.height() == size.getHeight()) ? false : true;
    }

    public static Size rotateSize(Size size, int degrees) {
        // Rejects non-multiples of 90 first, so isSideways only sees 0, 90, 180 or 270. For
        // example, -90 normalizes to 270 and swaps 640x480 to 480x640.
        boolean valid = degrees % 90 == 0;
        String message = new StringBuilder("Invalid rotation degrees: ").append(degrees).toString();
        if (!valid) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        if (isSideways(normalizeDegrees(degrees))) {
            return new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static Size rotateRectSize(Rect rect, int degrees) {
        return rotateSize(new Size(rect.width(), rect.height()), degrees);
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo maps negatives into 0..359, so -90 gives (-90 + 360)
        // % 360 = 270.
        return ((degrees % 360) + 360) % 360;
    }

    public static boolean isSideways(int degrees) {
        if (degrees == 90 || degrees == 270) {
            return true;
        }
        if (degrees == 0 || degrees == 180) {
            return false;
        }
        StringBuilder sb = new StringBuilder("Invalid rotation degrees: ");
        sb.append(degrees);
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean aspectRatioMatches(Size size, Size target) {
        return ratioMatches(size, false, target);
    }

    // Unless exact, both ratios are widened by one pixel in each direction before comparing
    public static boolean ratioMatches(Size size, boolean exact, Size target) {
        float maxRatio;
        float minRatio;
        if (exact) {
            maxRatio = (float) size.getWidth() / size.getHeight();
            minRatio = maxRatio;
        } else {
            // For example, 640x480 spans 639/481 ≈ 1.328 to 641/479 ≈ 1.338.
            maxRatio = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            minRatio = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float targetMaxRatio = (target.getWidth() + 1.0f) / (target.getHeight() - 1.0f);
        // Passes when the two ranges overlap, that is when each maximum reaches the other's
        // minimum. The target is always widened, even when exact is true.
        return maxRatio >= (target.getWidth() - 1.0f) / (target.getHeight() + 1.0f) && targetMaxRatio >= minRatio;
    }

    public static Matrix createTransform(RectF source, RectF target, int degrees) {
        return createTransformWithFlip(source, target, degrees, false);
    }

    public static Matrix createTransformWithFlip( RectF source,  RectF target, int degrees, boolean mirror) {
        Matrix matrix = new Matrix();
        // The order matters: normalize to the unit square, rotate, optionally mirror horizontally,
        // then stretch onto the target, with each post call applied after the previous one.
        matrix.setRectToRect(source, unitRect, Matrix.ScaleToFit.FILL);
        matrix.postRotate((float) degrees);
        if (mirror) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix targetMatrix = new Matrix();
        targetMatrix.setRectToRect(unitRect, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(targetMatrix);
        return matrix;
    }

    public static Matrix translateToOrigin( Matrix matrix, Rect rect) {
        Matrix translated = new Matrix(matrix);
        translated.postTranslate((float) (-rect.left), (float) (-rect.top));
        return translated;
    }

    public static Rect toRect( Size size) {
        return new Rect(0, 0, size.getWidth(), size.getHeight());
    }

    public static RectF toRectF( Size size) {
        return new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
    }
}

/*
 * Holds an immutable surface, size and image format as a value object. Its equality compares those
 * three values against any setScrollingTouchSlop through that object's getters, and its hash mixes
 * the same three values.
 */
package o;

import android.util.Size;
import android.view.Surface;

public final class AutoValue_OutputSurface extends setScrollingTouchSlop {
    private final int imageFormat;
    private final Size size;
    private final Surface surface;

    public AutoValue_OutputSurface(Surface surface, Size size, int imageFormat) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        this.size = size;
        this.imageFormat = imageFormat;
    }

    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public Size getSurfaceSize() {
        return this.size;
    }

    @Override
    public int getImageFormat() {
        return this.imageFormat;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{surface=");
        sb.append(this.surface);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", imageFormat=");
        sb.append(this.imageFormat);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any setScrollingTouchSlop, not only this class, so another implementation whose
        // getters return equal values compares equal.
        if (!(obj instanceof setScrollingTouchSlop)) {
            return false;
        }
        setScrollingTouchSlop that = (setScrollingTouchSlop) obj;
        return this.surface.equals(that.getSurface()) && this.size.equals(that.getSurfaceSize()) && this.imageFormat == that.getImageFormat();
    }

    @Override
    public int hashCode() {
        // Each field's hash is xored in and multiplied by 1000003 in turn, surface first and then
        // size. The format is xored in last without a multiply.
        return (this.imageFormat ^ ((((this.surface.hashCode() ^ 1000003) * 1000003) ^ this.size.hashCode()) * 1000003));
    }
}

/*
 * Abstract read-only view of minimum, target and maximum sizes, each given both as a single Size
 * and as a map keyed by integer.
 */
package o;

import android.util.Size;

import java.util.Map;

public abstract class ResolutionBounds {
    ResolutionBounds() {
    }

    public abstract Map<Integer, Size> getSizeMap();

    public abstract Size getMinSize();

    public abstract Size getTargetSize();

    public abstract Map<Integer, Size> getMinSizeMap();

    public abstract Size getMaxSize();

    public abstract Map<Integer, Size> getTargetSizeMap();

    public abstract Map<Integer, Size> getMaxSizeMap();
}

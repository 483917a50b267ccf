/*
 * Describes an output target by its Surface, the surface's size and its image format.
 */
package app;

import android.util.Size;
import android.view.Surface;

public abstract class SurfaceOutput {

    public abstract Surface getSurface();

    public abstract Size getSurfaceSize();

    public abstract int getFormat();
}

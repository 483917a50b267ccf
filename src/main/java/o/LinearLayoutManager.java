/*
 * onActivityPreDestroyed subclass that keeps one Surface and returns it through setFillColor.wrap
 * each time provideSurface is called.
 */
package o;

import android.util.Size;
import android.view.Surface;

public final class LinearLayoutManager extends onActivityPreDestroyed
{
    private final Surface surface;
    
    public LinearLayoutManager(final Surface surface, final Size size, final int n) {
        super(size, n);
        this.surface = surface;
    }
    
    /**
     * Size and the integer argument are left to the superclass's no-argument constructor.
     */
    public LinearLayoutManager(final Surface surface) {
        this.surface = surface;
    }
    
    @Override
    public final ArrayIterator<Surface> provideSurface() {
        return setFillColor.wrap(this.surface);
    }
}

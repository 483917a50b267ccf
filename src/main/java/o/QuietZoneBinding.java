/*
 * Abstract data-binding holder for a frame layout with two image views and one plain view. It
 * registers no local fields, and subclasses implement setModel to take the QuietZoneSet the layout
 * binds.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class QuietZoneBinding extends ViewDataBinding {
    public final View overrides;
    public final FrameLayout layout;
    protected QuietZoneSet quietZoneSet;
    private ImageView firstImage;
    public final ImageView secondImage;

    protected QuietZoneBinding(Object obj, View view, ImageView firstImage, ImageView secondImage, View overrides, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.overrides = overrides;
        this.layout = frameLayout;
    }

    public abstract void setModel(QuietZoneSet quietZoneSet);
}

/*
 * Data-binding base that exposes two image views and three frame layouts from one layout.
 * Subclasses bind a BindingModel through setData.
 */
package app;

import android.widget.FrameLayout;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageContainersBinding extends ViewDataBinding {
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    protected BindingModel data;
    public final FrameLayout containerFirst, containerSecond, containerThird;

    /**
     * The parameter order (image, container, container, image, container) differs from the field
     * order, so callers must pass views in this sequence.
     */
    protected ImageContainersBinding(Object obj, View view, ImageView firstImage, FrameLayout firstContainer, FrameLayout secondContainer, ImageView secondImage, FrameLayout thirdContainer) {
        // The 0 is the count of observable local fields, so none are tracked.
        super(obj, view, 0);
        this.imageFirst = firstImage;
        this.containerFirst = firstContainer;
        this.containerSecond = secondContainer;
        this.imageSecond = secondImage;
        this.containerThird = thirdContainer;
    }

    public abstract void setData(BindingModel data);
}

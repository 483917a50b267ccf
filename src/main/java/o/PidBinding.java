package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a clickable item. Only the button and the container are visible to subclasses,
 * and the binding declares no observable local fields.
 */
public abstract class PidBinding extends ViewDataBinding {
    protected ClickableModel data;
    private BoundImageView image;
    private LabelView info;
    private LabelView centerLabel;
    public final ActionButton button;
    public final ScrollContainer container;
    private LabelView title;

    protected PidBinding(Object obj, View view, BoundImageView image, LabelView info, LabelView centerLabel, ActionButton button, ScrollContainer container, LabelView title) {
        super(obj, view, 0);
        this.image = image;
        this.info = info;
        this.centerLabel = centerLabel;
        this.button = button;
        this.container = container;
        this.title = title;
    }

    public abstract void setData(ClickableModel data);
}

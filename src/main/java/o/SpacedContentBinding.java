package o;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the content views and holds a SpacedContentModel. The two Space views stay private.
 */
public abstract class SpacedContentBinding extends ViewDataBinding {
    public final BoundTextView container;
    public final ModeView mode;
    public final HeaderView headerView;
    public final PropertyView property;
    protected SpacedContentModel viewModel;
    private Space firstSpace;
    private Space secondSpace;
    public final BoundTextView containerOne;
    public final BoundTextView containerTwo;

    public abstract void setViewModel(SpacedContentModel viewModel);

    protected SpacedContentBinding(Object obj, View view, BoundTextView textView, ModeView modeView, HeaderView header, PropertyView lineBreakBinding, Space space, Space space2, BoundTextView stringIconWithName, BoundTextView stringIconWithName2) {
        // A local field count of 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.container = textView;
        this.mode = modeView;
        this.headerView = header;
        this.property = lineBreakBinding;
        this.firstSpace = space;
        this.secondSpace = space2;
        this.containerOne = stringIconWithName;
        this.containerTwo = stringIconWithName2;
    }
}

/*
 * Abstract binding that exposes two TextView containers, another TextView, two plain Views and a
 * FrameLayout from a spaced layout. It also holds a SpacedContentModel that subclasses set through
 * setViewModel.
 */
package o;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SpacedContentBinding extends ViewDataBinding {
    public final TextView container;
    public final View mode;
    public final View headerView;
    public final FrameLayout property;
    protected SpacedContentModel viewModel;
    /**
     * The two Space views are kept private and are not exposed to callers.
     */
    private Space firstSpace;
    private Space secondSpace;
    public final TextView containerOne;
    public final TextView containerTwo;

    public abstract void setViewModel(SpacedContentModel viewModel);

    /**
     * Arguments are stored in order. The first TextView becomes container, and the last two become
     * containerOne and containerTwo.
     */
    protected SpacedContentBinding(Object obj, View view, TextView textView, View modeView, View header, FrameLayout lineBreakBinding, Space space, Space space2, TextView stringIconWithName, TextView stringIconWithName2) {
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

/*
 * Holds the exposed collapsible group's views as final fields set by the constructor. It also
 * holds the presenter that the implementing subclass binds those views to.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the exposed collapsible group's binding (app.GroupCollapsibleExposedBindingImpl): its card,
 * header and expandable parts, and the presenter whose element and expanded state they show.
 */
public abstract class GroupCollapsibleExposedBinding extends ViewDataBinding {
    public final StyledCardView card;
    public final FrameLayout expandableFrame;
    public final LinearLayout headerSpacer;
    public final FrameLayout containerExposed;
    public final View headerDivider;
    public final StyledView titleText;
    public final StyledView headerBottomDivider;
    public final StyledLayout expandableContent;
    public final StyledLayout headerLayout;
    public final StyledCardView expandButton;
    /**
     * Not set by the constructor, so it stays null until the subclass assigns it.
     */
    protected CollapsibleGroupPresenter presenter;

    protected GroupCollapsibleExposedBinding(Object bindingComponent, View root, StyledCardView card,
            FrameLayout expandableFrame, LinearLayout headerSpacer, FrameLayout containerExposed, View headerDivider,
            StyledView titleText, StyledView headerBottomDivider, StyledLayout expandableContent,
            StyledLayout headerLayout, StyledCardView expandButton) {
        // The 1 reserves one observable-field slot in the base binding, where the other bindings
        // in this package pass 0 and observe nothing.
        super(bindingComponent, root, 1);
        // Each field only stores the argument passed in. Nothing here looks views up or checks for
        // null, so the caller supplies them from the inflated layout.
        this.card = card;
        this.expandableFrame = expandableFrame;
        this.headerSpacer = headerSpacer;
        this.containerExposed = containerExposed;
        this.headerDivider = headerDivider;
        this.titleText = titleText;
        this.headerBottomDivider = headerBottomDivider;
        this.expandableContent = expandableContent;
        this.headerLayout = headerLayout;
        this.expandButton = expandButton;
    }
}

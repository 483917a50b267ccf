/*
 * Base class for a screen's data binding. It keeps references to the layout's sections and a
 * protected screen model, and leaves setting the model to subclasses. The constructor hands the
 * binding component and root view to ViewDataBinding and stores each section it receives.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    protected ScreenModel viewModel;
    public final Section toolbarContainer;
    public final SpecificationsSection specifications;
    public final Section titleContainer;
    public final Section contentContainer;
    public final Section footerContainer;
    /**
     * Unlike the other sections, this one is private and not final, so subclasses and callers
     * cannot reach it directly.
     */
    private PropertySection property;
    public final FeatureSection feature;
    public final Section actionContainer;
    public final Section listContainer;
    public final StateSection state;

    public abstract void setViewModel(ScreenModel viewModel);

    protected BaseViewBinding(Object bindingComponent, View root, Section toolbarContainer, SpecificationsSection specifications, Section titleContainer, Section contentContainer, Section footerContainer, PropertySection property, FeatureSection feature, Section actionContainer, Section listContainer, StateSection state) {
        // The last argument to ViewDataBinding is the count of observable local fields; zero means
        // the base binding tracks none.
        super(bindingComponent, root, 0);
        this.toolbarContainer = toolbarContainer;
        this.specifications = specifications;
        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.property = property;
        this.feature = feature;
        this.actionContainer = actionContainer;
        this.listContainer = listContainer;
        this.state = state;
    }
}

/*
 * An abstract data-binding base that holds the language screen's views and a protected view model;
 * the concrete subclass implements setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the language-selection binding (o.LanguageSelectionBinding): its views and its
 * view-model variable. o.DataBinding, the frame-layout binding, is another class.
 */
public abstract class LanguageSelectionBase extends ViewDataBinding {
    public final ContainerView container;
    public final ImageView image;
    public final ExtraView extra;
    public final RadioGroup selectLanguage;
    public final HeaderView header;
    public final Space spaceBottom;
    public final TitleView title;

    /**
     * Written by the subclass's setViewModel; it stays null until that is called.
     */
    protected ViewModel viewModel;

    protected LanguageSelectionBase(Object bindingComponent, View root, ContainerView container, ImageView image,
            ExtraView extra, RadioGroup selectLanguage, HeaderView header, Space spaceBottom, TitleView title) {
        // A zero count means the binding watches no observable local fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.extra = extra;
        this.selectLanguage = selectLanguage;
        this.header = header;
        this.spaceBottom = spaceBottom;
        this.title = title;
    }

    /**
     * Each subclass stores the model here and schedules a rebind.
     */
    public abstract void setViewModel(ViewModel viewModel);
}

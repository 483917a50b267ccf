/*
 * Holds the views of the options card, which o.OptionsCardBindingImpl takes by position from the
 * array that mapBindings fills, and the model that the card's two click targets call into. The
 * subclass only attaches listeners and stores the model; these fields are fixed once constructed.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

/** Base of the options card binding (o.OptionsCardBindingImpl): its views and its model. */
public abstract class OptionsCardBinding extends ViewDataBinding {
    public final LayoutBarrier barrierBottom;
    public final PlainTextView mboundView1;
    public final RootConstraintLayout container;
    public final ImageView image;
    public final LinearLayout optionsContainer;
    public final RadioGroup optionsGroup;
    /**
     * Slot 0 of the array. The subclass attaches its first callback here, which runs
     * onFirstActionClick.
     */
    public final ScrollContainerView mboundView0;
    /**
     * Slot 2 of the array. The subclass attaches its second callback here, which runs
     * onSecondActionClick.
     */
    public final nativeDestruct mboundView2;
    public final PlainTextView title;
    /**
     * Null until setModel is called. Clicks are ignored while it is null.
     */
    protected OptionsCardModel mModel;

    protected OptionsCardBinding(DataBindingComponent bindingComponent, View root, LayoutBarrier barrierBottom,
            PlainTextView mboundView1, RootConstraintLayout container, ImageView image, LinearLayout optionsContainer,
            RadioGroup optionsGroup, ScrollContainerView mboundView0, nativeDestruct mboundView2, PlainTextView title) {
        super(bindingComponent, root, 0);
        this.barrierBottom = barrierBottom;
        this.mboundView1 = mboundView1;
        this.container = container;
        this.image = image;
        this.optionsContainer = optionsContainer;
        this.optionsGroup = optionsGroup;
        this.mboundView0 = mboundView0;
        this.mboundView2 = mboundView2;
        this.title = title;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(OptionsCardModel model);
}

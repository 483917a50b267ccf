/*
 * Holds the views of an input row, each set once in the constructor, plus the Handler model.
 * InputContainerRowBindingImpl fills these fields from its mapped view slots and implements
 * setModel, which stores the model, marks it dirty and schedules a rebind.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the input row binding (o.InputContainerRowBindingImpl): its root, title, input container, the two clickable views and its model. */
public abstract class InputContainerRowBinding extends ViewDataBinding {
    public final BindableImage barrier;
    public final BindableView mBoundView1;
    public final LinearLayout inputContainer;
    public final BindableTextInput mBoundView2;
    public final BindableTextA rootView;
    public final BindableLayout mboundView0;
    public final BindableView title;

    /**
     * The implementation reads this at each click, so a model set later still receives clicks;
     * while it is null, clicks are dropped.
     */
    protected Handler mModel;

    protected InputContainerRowBinding(DataBindingComponent bindingComponent, View root, BindableImage barrier, BindableView mBoundView1,
            LinearLayout inputContainer, BindableTextInput mBoundView2, BindableTextA rootView, BindableLayout mboundView0,
            BindableView title) {
        // Zero observed local fields, so no field change triggers a rebind.
        super(bindingComponent, root, 0);
        this.barrier = barrier;
        this.mBoundView1 = mBoundView1;
        this.inputContainer = inputContainer;
        this.mBoundView2 = mBoundView2;
        this.rootView = rootView;
        this.mboundView0 = mboundView0;
        this.title = title;
    }

    public abstract void setModel(Handler model);
}

/*
 * Data binding for a layout with four FrameLayout fields and a ProximityListener variable.
 * Subclasses implement setProximityListener, and inflate creates the concrete binding through
 * ViewDataBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutsBinding extends ViewDataBinding {
    public final FrameLayout firstFrame;
    public final FrameLayout fourthFrame;
    protected ProximityListener mProximityListener;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;

    public abstract void setProximityListener(ProximityListener proximityListener);

    protected FrameLayoutsBinding(Object bindingComponent, View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4) {
        // 0 is the count of locally observed fields, because this binding observes none.
        super(bindingComponent, view, 0);
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.fourthFrame = frameLayout4;
    }

    /**
     * Inflates without attaching to viewGroup and with no binding component, so the caller must
     * add the root view itself.
     */
    public static FrameLayoutsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // 2131558564 is the layout resource of this binding
        return (FrameLayoutsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558564, viewGroup, false, null);
    }
}

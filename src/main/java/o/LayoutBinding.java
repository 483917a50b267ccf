/*
 * Data-binding class for a layout with a header view and two buttons. The bound views reach it
 * through the constructor, and inflate builds it from the placeholder preview layout with no
 * parent and without attaching it.
 */
package o;

import android.widget.Button;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public abstract class LayoutBinding extends ViewDataBinding {
    public final View headerView;
    public final Button secondButton;
    public final Button firstButton;
    private View bindingState;

    protected LayoutBinding(Object obj, View view, View headerView, View bindingState, Button firstButton, Button secondButton) {
        // 0 is the number of observed local fields passed to ViewDataBinding.
        super(obj, view, 0);
        this.headerView = headerView;
        this.bindingState = bindingState;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static LayoutBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (LayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_indeterminate_manually_set_preview_placeholder, null, false, null);
    }
}

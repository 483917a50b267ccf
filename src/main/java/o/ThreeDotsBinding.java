/*
 * Binds the three_dots layout. inflate hands the layout to DataBindingUtil, and the public
 * constructor turns the inflated views into a two-slot array whose slot 1 holds the three-dots
 * button.
 */
package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The binding of a three-dots list row (layout three_dots): its button view, which o.ThreeDotsHolder sets up. */
public final class ThreeDotsBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button's id maps to slot 1, the slot the private constructor reads back as
        // threeDotsView.
        sViewsWithIds.put(R.id.threeDotsView, 1);
    }

    public final ThreeDotsView threeDotsView;

    public ThreeDotsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ThreeDotsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        threeDotsView = (ThreeDotsView) bindings[1];
        // Tags the root with this binding, so a later binding lookup on that view finds this
        // instance.
        root.setTag(R.id.dataBinding, this);
    }

    public static ThreeDotsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, the row is not attached to parent here, and parent only supplies its layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.three_dots, parent, false);
    }
}

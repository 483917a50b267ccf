/*
 * Binds the item_poi_info layout, which has a label text and a value text. The two ids are mapped
 * to slots 1 and 2 of a three-slot array that mapBindings fills from the root, and slot 0 is the
 * root itself. The private constructor casts those slots into the fields, clears the root's tag
 * and stores the binding under R.id.dataBinding.
 */
package app;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of layout item_poi_info (app.PoiDetailsView). */
public class ItemPoiInfoBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are the indexes that the constructor casts from, so renumbering one
        // means changing its cast too.
        sViewsWithIds.put(R.id.labelText, 1);
        sViewsWithIds.put(R.id.valueText, 2);
    }

    public final TextView labelText;
    public final TextView valueText;

    public ItemPoiInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPoiInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelText = (TextView) bindings[1];
        this.valueText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static ItemPoiInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Always attaches to parent, so the caller must not add the returned root again.
        return DataBindingUtil.inflate(inflater, R.layout.item_poi_info, parent, true);
    }
}

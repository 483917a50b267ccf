/*
 * Binds the item_poi_action layout. The static table gives four view ids the slots 1 to 4 of the
 * array that mapBindings fills by walking the root. The public constructor builds that array and
 * hands it to the private constructor, which casts each slot into its public field and then
 * records this binding on the root. inflate goes through DataBindingUtil with this layout's id.
 */
package app;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of layout item_poi_action (app.PoiDetailsView). */
public class ItemPoiActionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the array index that the private constructor reads this view from, so the
        // table and the casts must change together.
        sViewsWithIds.put(R.id.clickArea, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
    }

    public final View clickArea;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemPoiActionBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: slot 0 is the root and slots 1 to 4 come from the table. Passing
        // null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemPoiActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clickArea = (View) bindings[1];
        this.iconImage = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.subtitleText = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static ItemPoiActionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This passes true, so the row is added to parent at once. A caller that adds the returned
        // root again would fail, because the view already has a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_poi_action, parent, true);
    }
}

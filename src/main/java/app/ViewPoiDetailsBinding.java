/*
 * Binds the POI details layout: a static id table maps each of fourteen view ids to a slot, the
 * public constructor collects the inflated views into those slots, and the private one casts each
 * slot to a typed field. The inflate helper goes through DataBindingUtil, and setDetails only
 * stores the details object.
 */
package app;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of layout view_poi_details (app.PoiDetailsView). */
public class ViewPoiDetailsBinding extends ViewDataBinding {
    /**
     * Slot 0 is not in this table; slots 1 to 14 match the field order in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.contentSwitcher, 3);
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.descriptionText, 5);
        sViewsWithIds.put(R.id.infoContainer, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.documentNumberText, 8);
        sViewsWithIds.put(R.id.infoDivider, 9);
        sViewsWithIds.put(R.id.infoSpace, 10);
        sViewsWithIds.put(R.id.numberTopSpace, 11);
        sViewsWithIds.put(R.id.numberBottomSpace, 12);
        sViewsWithIds.put(R.id.separatorSpace, 13);
        sViewsWithIds.put(R.id.actionsContainer, 14);
    }

    /**
     * These fields are filled once from the mapped slots and never reassigned.
     */
    public final LinearLayout container;
    public final View progressIndicator;
    public final ViewAnimator contentSwitcher;
    public final TextView headerText;
    public final TextView descriptionText;
    public final LinearLayout infoContainer;
    public final TextView nameText;
    public final TextView documentNumberText;
    public final View infoDivider;
    public final View infoSpace;
    public final View numberTopSpace;
    public final View numberBottomSpace;
    public final View separatorSpace;
    public final LinearLayout actionsContainer;

    public ViewPoiDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 15 slots (the 14 mapped ids plus slot 0) and passes no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ViewPoiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout view with that id has the matching type; a mismatch throws
        // ClassCastException.
        this.container = (LinearLayout) bindings[1];
        this.progressIndicator = (View) bindings[2];
        this.contentSwitcher = (ViewAnimator) bindings[3];
        this.headerText = (TextView) bindings[4];
        this.descriptionText = (TextView) bindings[5];
        this.infoContainer = (LinearLayout) bindings[6];
        this.nameText = (TextView) bindings[7];
        this.documentNumberText = (TextView) bindings[8];
        this.infoDivider = (View) bindings[9];
        this.infoSpace = (View) bindings[10];
        this.numberTopSpace = (View) bindings[11];
        this.numberBottomSpace = (View) bindings[12];
        this.separatorSpace = (View) bindings[13];
        this.actionsContainer = (LinearLayout) bindings[14];
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, where DataBindingUtil
        // looks it up.
        root.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static ViewPoiDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the inflated root is added to parent at once.
        return DataBindingUtil.inflate(inflater, R.layout.view_poi_details, parent, true);
    }

    protected DetailsData mDetails;

    /**
     * Only stores the value; nothing in this class reads it or requests a rebind.
     */
    public void setDetails(DetailsData details) {
        this.mDetails = details;
    }
}

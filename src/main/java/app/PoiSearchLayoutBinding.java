/*
 * Gives the poi_search_layout views to code as public fields. The public constructor has
 * mapBindings walk the inflated tree into a six-slot array by the ids in sViewsWithIds. The
 * private constructor then casts slots 1 to 5 into the view fields and tags the root with the
 * binding. inflate goes through DataBindingUtil, and setParentView only stores the owning
 * PoiSearchLayout.
 */
package app;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of layout poi_search_layout (app.PoiSearchLayout): the search header, the overlay and the POI list panel. */
public class PoiSearchLayoutBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the ids
     * start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.overlayLayout, 3);
        sViewsWithIds.put(R.id.panelLayout, 4);
        sViewsWithIds.put(R.id.poiList, 5);
    }

    public final LinearLayout headerLayout;
    public final SearchView searchView;
    public final LinearLayout overlayLayout;
    public final LinearLayout panelLayout;
    public final RecyclerView poiList;
    protected PoiSearchLayout mParentView;

    public PoiSearchLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are the root plus the five mapped ids; the null means the layout has no
        // included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PoiSearchLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the slot numbers in sViewsWithIds; changing a slot there without
        // changing it here puts the wrong view in a field.
        this.headerLayout = (LinearLayout) bindings[1];
        this.searchView = (SearchView) bindings[2];
        this.overlayLayout = (LinearLayout) bindings[3];
        this.panelLayout = (LinearLayout) bindings[4];
        this.poiList = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    /** Inflates the layout into parent (attached) and binds it. */
    public static PoiSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the inflated layout is added to parent at once and must not
        // be added again.
        return DataBindingUtil.inflate(inflater, R.layout.poi_search_layout, parent, true);
    }

    public void setParentView(PoiSearchLayout parentView) {
        this.mParentView = parentView;
    }
}

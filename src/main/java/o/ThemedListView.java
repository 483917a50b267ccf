/*
 * List view that styles itself from the theme and sends item actions to an attached MenuModel. The
 * constructor reads the background and divider from the style attribute. A row click and
 * invokeItem both call performItemAction with a null view and flags 0. attachMenu must run before
 * any item is clicked or invoked, because menuBuilder starts out null.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ThemedListView extends ListView implements MenuModel.Attachable, ItemInvoker, AdapterView.OnItemClickListener {
    /**
     * Positions in this array are the indexes passed to hasValue and getDrawable: 0 is the
     * background and 1 is the divider.
     */
    private static final int[] ATTRS = {android.R.attr.background, android.R.attr.divider};
    private MenuModel menuBuilder;

    public ThemedListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.listViewStyle);
    }

    @Override // o.MenuModel.Attachable
    public final void attachMenu(MenuModel menuModel) {
        this.menuBuilder = menuModel;
    }

    public ThemedListView(Context context, AttributeSet attributeSet, int i) {
        // The style attribute i is not passed to super. It is used only for the two attributes
        // read below.
        super(context, attributeSet);
        setOnItemClickListener(this);
        StyledAttributes obtainStyledAttributes = new StyledAttributes(context,
                context.obtainStyledAttributes(attributeSet, ATTRS, i, 0));
        // Each drawable is set only when the XML or the style supplies it, so otherwise ListView's
        // own background and divider stay in place.
        if (obtainStyledAttributes.typedArray.hasValue(0)) {
            setBackgroundDrawable(obtainStyledAttributes.getDrawable(0));
        }
        if (obtainStyledAttributes.typedArray.hasValue(1)) {
            setDivider(obtainStyledAttributes.getDrawable(1));
        }
        // Recycled only after both values are read; the TypedArray must not be used after this.
        obtainStyledAttributes.typedArray.recycle();
    }

    @Override // android.widget.ListView, android.view.View
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disables the drawing cache on child views once the list leaves the window.
        setChildrenDrawingCacheEnabled(false);
    }

    @Override // o.ItemInvoker
    public final boolean invokeItem(MenuEntry menuEntry) {
        return this.menuBuilder.performItemAction(menuEntry, null, 0);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The position i indexes the adapter directly, so the adapter's item at i must be a
        // MenuEntry or this cast fails.
        this.menuBuilder.performItemAction((MenuEntry) getAdapter().getItem(i), null, 0);
    }
}

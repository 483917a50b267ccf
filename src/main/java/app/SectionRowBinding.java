/*
 * Shows one order-details section in a row. The public constructor has mapBindings fill a 3-slot
 * array from VIEWS_WITH_IDS, and the private one keeps slots 1 and 2 as the title and subtitle and
 * sets one click listener on the root. setSection stores the row and requests a rebind, after
 * which executeBindings copies the section's texts into the views; with no section, both views get
 * null. setHandler only stores the handler, so the two setters can be called in any order, and a
 * click while either is null is dropped.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** Binding of item_order_detail_info: a section row of the order details shows its title and subtitle; a click goes to its handler. */
public final class SectionRowBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title, 1);
        VIEWS_WITH_IDS.put(R.id.subtitle, 2);
    }

    public final TextView title;
    public final TextView subtitle;
    private OrderDetailsAdapter.Row.Section section;
    private SectionHandler handler;

    public SectionRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private SectionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        title = (TextView) bindings[1];
        subtitle = (TextView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        // The handler and section are read at click time.
        root.setOnClickListener(view -> {
            if (handler != null && section != null) {
                handler.onSectionClicked(section);
            }
        });
    }

    public void setSection(OrderDetailsAdapter.Row.Section section) {
        this.section = section;
        // requestRebind schedules executeBindings rather than calling it, so the views change on
        // the next binding pass, not within this call.
        requestRebind();
    }

    public void setHandler(SectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
        title.setText(section == null ? null : section.getTitle());
        String text = section == null ? null : section.getSubtitle();
        subtitle.setText(text);
        // An empty subtitle hides just like a null one: "" gives GONE, any other text gives
        // VISIBLE, and the row then shows the title alone.
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds the binding from an inflated layout_sim_view. mapBindings fills a 6-slot array: slot 0 is
 * a view whose tag is then cleared, and slots 1 to 5 are the views that sViewsWithIds maps. The
 * private constructor casts slots 1 to 5 in that order and hands them to the base, so a slot
 * number changed in the table must also change in the casts.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The binding of layout_sim_view: its views by id; the view variable feeds no expression. */
public class SessionBuilderBindingImpl extends SessionBuilderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.overlay, 1);
        sViewsWithIds.put(R.id.countdown_text, 2);
        sViewsWithIds.put(R.id.hint_text, 3);
        sViewsWithIds.put(R.id.pending_label, 4);
        sViewsWithIds.put(R.id.start_button, 5);
    }

    public SessionBuilderBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SessionBuilderBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find this binding for
        // the view later instead of building another one.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setView(CountdownView view) {
        // Only stores the view; it requests no rebind.
        this.mView = view;
    }
}

/*
 * Click listener that forwards its specification and entry to
 * MrtdSpecification.ItemHandler.onItemClick each time a view it is attached to is clicked.
 */
package o;

import android.view.View;

public final class MRTDDetectorTemplate implements View.OnClickListener
{
    private MrtdSpecification specification;
    private Ignore entry;
    
    public MRTDDetectorTemplate(final MrtdSpecification specification, final Ignore entry) {
        this.specification = specification;
        this.entry = entry;
    }
    
    @Override
    public final void onClick(final View view) {
        MrtdSpecification.ItemHandler.onItemClick(this.specification, this.entry);
    }
}

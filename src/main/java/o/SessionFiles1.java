/*
 * Abstract binding for a list-details item container. It keeps the anchored frame, the coordinator
 * and an end-space stub that a subclass passes in, and declares abstract setters for the two
 * variables held in the protected item and itemModel fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SessionFiles1 extends ViewDataBinding {
    protected ItemPosition item;
    public final FrameLayout listDetailsItemAnchoredContainer;
    public final CoordinatorLayout listDetailsItemCoordinator;
    public final StubProxy listDetailsItemEndSpace;
    protected DetailsItem itemModel;

    protected SessionFiles1(Object obj, View view, FrameLayout frameLayout, CoordinatorLayout coordinatorLayout, StubProxy stub) {
        super(obj, view, 0);
        this.listDetailsItemAnchoredContainer = frameLayout;
        this.listDetailsItemCoordinator = coordinatorLayout;
        this.listDetailsItemEndSpace = stub;
    }

    public abstract void setPosition(ItemPosition position);

    public abstract void setItem(DetailsItem detailsItem);
}

/*
 * Image button that keeps its own record of visibility in visibilityState, taken from the initial
 * visibility at construction. Plain setVisibility calls always update that record.
 * setVisibilityPersisted can change what is shown without touching it, so the stored value may
 * differ from the current visibility.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityImageButton extends ImageButton {
    public int visibilityState;

    public VisibilityImageButton(Context context) {
        this(context, null);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.visibilityState = getVisibility();
    }

    // Changes the visibility, remembering it only when persist is set.
    public final void setVisibilityPersisted(int visibility, boolean persist) {
        super.setVisibility(visibility);
        if (persist) {
            this.visibilityState = visibility;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.visibilityState = visibility;
    }
}

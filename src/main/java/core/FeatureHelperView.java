/*
 * Abstract view base that reruns updateLayoutFeatures whenever visibility or elevation changes,
 * after the superclass has applied the new value, so that layout features follow the view's
 * current state.
 */
package core;

import android.content.Context;
import android.util.AttributeSet;

public abstract class FeatureHelperView extends LayoutHelperView {
    private boolean pendingVisibility;
    private boolean pendingElevation;

    public FeatureHelperView(Context context) {
        super(context);
    }

    public FeatureHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FeatureHelperView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        // The super call comes first so that updateLayoutFeatures sees the new visibility.
        super.setVisibility(i);
        updateLayoutFeatures();
    }

    @Override // android.view.View
    public void setElevation(float f) {
        // Same order for elevation: apply first, then refresh the features.
        super.setElevation(f);
        updateLayoutFeatures();
    }
}

package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;

public abstract class CollapsibleDetailsGroupBinding extends ViewDataBinding {
    protected AEGroupCollapsibleDetailsPresenter presenter;
    public final LinearLayout layout;
    public final TextView tabContainer;

    protected CollapsibleDetailsGroupBinding(Object obj, View view, LinearLayout linearLayout, TextView tabContainer) {
        // Reserves one observable-field slot, so the subclass's onFieldChange receives changes for
        // one observed field.
        super(obj, view, 1);
        this.layout = linearLayout;
        this.tabContainer = tabContainer;
    }

    private ToggleState observedState;
    private StateObservable.Listener observedListener;

    /**
     * Observes the presenter's toggle state as local field [localFieldId]: each change goes to
     * onFieldChange, and rebinds when that reports it matters. The state observed before stops
     * being listened to. Returns whether the state changed.
     */
    protected boolean updateRegistration(final int localFieldId, ToggleState state) {
        if (state == observedState) {
            return false;
        }
        if (observedState != null) {
            observedState.removeListener(observedListener);
        }
        observedState = state;
        if (state != null) {
            observedListener = new StateObservable.Listener() {
                @Override
                public void onChanged(StateObservable sender, int propertyId) {
                    if (sender == observedState && onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            state.addListener(observedListener);
        }
        return true;
    }
}

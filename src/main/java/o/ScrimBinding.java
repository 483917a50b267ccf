/*
 * Base class for a generated data-binding class tied to one view.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrimBinding extends ViewDataBinding {
    protected ScrimBinding(Object obj, View view) {
        // The 0 is the count of observable local fields the binding tracks.
        super(obj, view, 0);
    }
}

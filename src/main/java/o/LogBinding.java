/*
 * Abstract binding base with no mapped views, holding a protected AEImagePresenter field for
 * subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter;

public abstract class LogBinding extends ViewDataBinding {
    protected AEImagePresenter imagePresenter;

    protected LogBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}

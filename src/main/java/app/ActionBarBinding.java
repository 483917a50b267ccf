/*
 * Abstract data-binding class that exposes its layout's root ConstraintLayout as rootLayout and
 * tells its base class there are no observable fields to track.
 */
package app;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {

    protected ActionBarBinding(Object obj, View view, ConstraintLayout rootLayout) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;
}

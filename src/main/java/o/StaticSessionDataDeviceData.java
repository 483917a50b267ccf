/*
 * Abstract data-binding base that holds an action view, a frame-layout container and a progress
 * bar taken from an inflated layout.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class StaticSessionDataDeviceData extends ViewDataBinding {
    public final ActionView actionView;
    public final FrameLayout container;
    private ProgressBar progressBar;

    protected StaticSessionDataDeviceData(Object obj, View view, ActionView actionView, FrameLayout frameLayout, ProgressBar progressBar) {
        // A local field count of 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.actionView = actionView;
        this.container = frameLayout;
        this.progressBar = progressBar;
    }
}

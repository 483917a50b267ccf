/*
 * Abstract data-binding base whose subclasses share one ScreenViewModel, fixed at construction.
 * The 0 passed up is the count of tracked observable fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MicroblinkSDK extends ViewDataBinding {
    public final ScreenViewModel viewModel;

    protected MicroblinkSDK(final Object o, final View view, final ScreenViewModel viewModel) {
        super(o, view, 0);
        this.viewModel = viewModel;
    }
}

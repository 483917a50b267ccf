package app;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/** Base of the settings row binding: the barrier between the lines, the currency and the end and start lines. */
public abstract class AbstractSettingsRowBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final TextView currency;
    public final TextView endLine;
    public final TextView startLine;

    protected AbstractSettingsRowBinding(Object bindingComponent, View bindingRoot, Barrier barrier, TextView currency, TextView endLine, TextView startLine) {
        super(bindingComponent, bindingRoot, 0);
        this.barrier = barrier;
        this.currency = currency;
        this.endLine = endLine;
        this.startLine = startLine;
    }
}

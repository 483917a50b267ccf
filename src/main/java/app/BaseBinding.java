package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The generated base of the timer layout's binding (app.TimerBinding): its countdown text. */
public abstract class BaseBinding extends ViewDataBinding {
    public final CountdownTextView textTimer;

    protected BaseBinding(Object bindingComponent, View root, CountdownTextView textTimer) {
        super(bindingComponent, root, 0);
        this.textTimer = textTimer;
    }
}

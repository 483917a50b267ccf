package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the timer info binding (o.TimerInfoBindingImpl): its action view, the timer and
 * the two info texts, and the model whose action the action view runs.
 */
public abstract class TimerInfoBinding extends ViewDataBinding {
    public final BindableView mBoundView1;
    public final BindableView textInfo;
    public final BindableView textInfoBold;
    public final BindableView timerText;
    protected Model mModel;

    protected TimerInfoBinding(Object bindingComponent, View root, BindableView mBoundView1,
            BindableView textInfo, BindableView textInfoBold, BindableView timerText) {
        super(bindingComponent, root, 0);
        this.mBoundView1 = mBoundView1;
        this.textInfo = textInfo;
        this.textInfoBold = textInfoBold;
        this.timerText = timerText;
    }

    public abstract void setModel(Model model);
}

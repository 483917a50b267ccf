/*
 * Abstract data-binding holder for a list-details row that shows a percentage. A subclass supplies
 * the already-inflated views, and the constructor keeps each one in a public final field so
 * callers can reach them directly. It passes 0 as the observable-field count to ViewDataBinding,
 * so this base tracks no observable fields of its own.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PercentageItemBinding extends ViewDataBinding {
    public final AppTextView listDetailsItemPercentageText;
    public final PercentageView listDetailsItemPercentageView;
    public final AppTextView listDetailsItemPercentageViewPercentageText;
    public final View listDetailsItemPercentageViewProgressBar;
    public final StubProxy listDetailsItemPercentageViewViewStub;

    /**
     * The parameter order differs from the field order: the stub comes second and the
     * PercentageView comes last, so subclasses must pass the views in exactly this sequence.
     */
    protected PercentageItemBinding(Object obj, View view, AppTextView listDetailsItemPercentageText, StubProxy listDetailsItemPercentageViewViewStub, AppTextView listDetailsItemPercentageViewPercentageText, View listDetailsItemPercentageViewProgressBar, PercentageView listDetailsItemPercentageView) {
        super(obj, view, 0);
        this.listDetailsItemPercentageText = listDetailsItemPercentageText;
        this.listDetailsItemPercentageViewViewStub = listDetailsItemPercentageViewViewStub;
        this.listDetailsItemPercentageViewPercentageText = listDetailsItemPercentageViewPercentageText;
        this.listDetailsItemPercentageViewProgressBar = listDetailsItemPercentageViewProgressBar;
        this.listDetailsItemPercentageView = listDetailsItemPercentageView;
    }
}

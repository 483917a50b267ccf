/*
 * Holds the layout's AngleGaugeView for subclasses and callers, and passes zero observed local
 * fields to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AngleGaugeBaseBinding extends ViewDataBinding {
    public final AngleGaugeView angleGauge;

    protected AngleGaugeBaseBinding(Object obj, View view, AngleGaugeView angleGauge) {
        super(obj, view, 0);
        this.angleGauge = angleGauge;
    }
}

/*
 * Abstract binding base exposing one LinearLayout view from its layout, with no observable fields
 * tracked by the superclass.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceBinding extends ViewDataBinding {
    public final LinearLayout layout;

    protected DeviceBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.layout = linearLayout;
    }
}

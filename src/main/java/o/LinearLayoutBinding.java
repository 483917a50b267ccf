/*
 * Abstract data-binding base that keeps the LinearLayout it receives in the public layout field
 * and declares zero observed local fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout layout;

    protected LinearLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.layout = linearLayout;
    }
}

/*
 * Abstract data-binding base that keeps one FrameLayout from its layout and passes 0 as the local
 * field count.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class getLogger extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected getLogger(Object obj, View view, FrameLayout layout) {
        super(obj, view, 0);
        this.frameLayout = layout;
    }
}

/*
 * Abstract binding that exposes a LinearLayout, a BehaviorView and a SessionView from an inflated
 * layout as public fields. Passing 0 to the superclass means it tracks no observable fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final BehaviorView behavior;
    public final SessionView session;

    protected ContentLayoutBinding(Object obj, View view, LinearLayout linearLayout, BehaviorView behaviorView, SessionView sessionView) {
        super(obj, view, 0);
        this.layout = linearLayout;
        this.behavior = behaviorView;
        this.session = sessionView;
    }
}

/*
 * An abstract data-binding base that exposes one FrameLayout from its layout and passes zero as
 * the binding's local field count.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AnalyticsEventReceiver extends ViewDataBinding {
   public final FrameLayout frameLayout;

   protected AnalyticsEventReceiver(Object bindingComponent, View root, FrameLayout layout) {
      super(bindingComponent, root, 0);
      this.frameLayout = layout;
   }
}

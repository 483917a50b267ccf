/*
 * Data-binding base class for a layout with a FrameLayout exposed as container. It passes a local
 * field count of zero to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
   public final FrameLayout container;

   protected FrameContainerBinding(Object bindingComponent, View root, FrameLayout container) {
      super(bindingComponent, root, 0);
      this.container = container;
   }
}

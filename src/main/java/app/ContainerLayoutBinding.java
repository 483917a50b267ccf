package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
   public final LabelView container;

   protected ContainerLayoutBinding(Object bindingComponent, View root, LabelView container) {
      super(bindingComponent, root, 0);
      this.container = container;
   }
}

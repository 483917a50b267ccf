package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ModelLayoutBinding extends ViewDataBinding {
   public final LabelView container;
   public final ActionButton destruct;
   public final ModeView mode;
   public final ContainerLayout property;
   protected ContentViewModel viewModel;

   protected ModelLayoutBinding(Object bindingComponent, View root, ModeView mode, ActionButton destruct, ContainerLayout property, LabelView container) {
      super(bindingComponent, root, 0);
      this.mode = mode;
      this.destruct = destruct;
      this.property = property;
      this.container = container;
   }

   public abstract void setViewModel(ContentViewModel viewModel);
}

/*
 * Abstract data binding holding four views from a layout and a content view model; subclasses
 * apply the model in setViewModel.
 */
package app;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ModelLayoutBinding extends ViewDataBinding {
   public final TextView container;
   public final Button destruct;
   public final View mode;
   public final FrameLayout property;
   /**
    * Protected so the generated subclass can read the model while it binds.
    */
   protected ContentViewModel viewModel;

   protected ModelLayoutBinding(Object bindingComponent, View root, View mode, Button destruct, FrameLayout property, TextView container) {
      // The 0 declares no observed local fields.
      super(bindingComponent, root, 0);
      this.mode = mode;
      this.destruct = destruct;
      this.property = property;
      this.container = container;
   }

   public abstract void setViewModel(ContentViewModel viewModel);
}

/*
 * Abstract data binding for a layout with one TextView; the super call passes 0 observed local
 * fields, so nothing triggers automatic rebinds.
 */
package app;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
   public final TextView container;

   protected ContainerLayoutBinding(Object bindingComponent, View root, TextView container) {
      super(bindingComponent, root, 0);
      this.container = container;
   }
}

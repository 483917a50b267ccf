/*
 * Abstract data-binding base that hands its binding component and root view to ViewDataBinding and
 * declares zero observed local fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {

  protected AbstractViewBinding(Object dataBindingComponent, View root) {
    super(dataBindingComponent, root, 0);
  }
}

// Stand-in for the class the data-binding compiler generates from layout/item_recycler_content.xml.
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The root view is itself the container. There are no variables and no pending work.
 */
public class ItemRecyclerContentBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ItemRecyclerContentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The layout's root must be a FrameLayout; any other root makes this cast throw
    // ClassCastException when the binding is built.
    container = (FrameLayout) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

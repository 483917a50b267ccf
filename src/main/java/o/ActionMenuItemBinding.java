// Stand-in for the class the data-binding compiler generates from layout/content.xml.
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one row of an action menu; the row's root view is itself the TextView that shows the item
 * string.
 */
public class ActionMenuItemBinding extends ViewDataBinding {
  private String item;

  public ActionMenuItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
  }

  public String getItem() {
    return item;
  }

  /** Shows the item as the row's text. */
  public void setItem(String item) {
    // The field is kept so getItem returns what was last shown; the cast fails with
    // ClassCastException if the root is not a TextView.
    this.item = item;
    ((TextView) getRoot()).setText(item);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variable ids are handled, so the item reaches the row only through setItem.
   */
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

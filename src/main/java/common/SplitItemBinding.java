// Stand-in for the class the data-binding compiler generates from layout/ts_vac_expandable_split_item.xml.
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import hr.telleza.android.muci.ui.R;
import o.AmountEditText;

/**
 * Holds the views of one split row: the root as a LinearLayout, plus the category icon, the
 * category name, the amount field and the remove button, each looked up by id.
 */
public class SplitItemBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final ImageView categoryIcon;
  public final TextView categoryName;
  public final TextInputLayout amountLayout;
  public final AmountEditText amountInput;
  public final ImageView removeButton;

  public SplitItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root itself is the container, so the layout's root view must be a LinearLayout or this
    // cast throws.
    container = (LinearLayout) root;
    categoryIcon = root.findViewById(R.id.categoryIcon);
    categoryName = root.findViewById(R.id.categoryName);
    amountLayout = root.findViewById(R.id.amountLayout);
    amountInput = root.findViewById(R.id.amountInput);
    removeButton = root.findViewById(R.id.removeButton);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never requests a rebind.
    return false;
  }

  /** The split row binds no variables: its presenter's adapter fills the views. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending because no variable is bound, so executeBindings has nothing to do.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

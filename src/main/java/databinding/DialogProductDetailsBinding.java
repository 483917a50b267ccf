// Stand-in for the class the data-binding compiler generates from layout/dialog_product_details.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Exposes the toolbar, title text and list views found in the root by id; the layout binds no
 * data, so every binding hook does nothing.
 */
public class DialogProductDetailsBinding extends ViewDataBinding {
  public final Toolbar toolbar;
  public final TextView titleView;
  public final RecyclerView recyclerView;

  public DialogProductDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // findViewById returns null for an id the root's tree lacks, so any of these fields can be
    // null.
    toolbar = root.findViewById(R.id.toolbar);
    titleView = root.findViewById(R.id.titleView);
    recyclerView = root.findViewById(R.id.recyclerView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The layout has no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports no work, matching the empty executeBindings below.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

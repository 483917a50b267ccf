// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_rounded.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;

/**
 * A CardView root wrapping an inner LinearLayout. There are no variables and no pending work.
 */
public class ViewAdaptiveGroupRoundedBinding extends ViewDataBinding {
  public final CardView cardView;
  public final LinearLayout layout;

  public ViewAdaptiveGroupRoundedBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root must be a CardView, or construction fails with ClassCastException.
    cardView = (CardView) root;
    // Null if the layout has no view with this id.
    layout = root.findViewById(R.id.layout);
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

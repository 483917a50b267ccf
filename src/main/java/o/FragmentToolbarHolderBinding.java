// Stand-in for the class the data-binding compiler generates from layout/fragment_toolbar_holder.xml.
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The toolbar frame a BaseBindingFragment puts its own layout in. */
public class FragmentToolbarHolderBinding extends ViewDataBinding {
  /**
   * The three views are found once by id in the constructor and exposed as final fields. This
   * class writes nothing into them itself.
   */
  public final Toolbar toolbar;
  public final TextView infoText;
  public final FrameLayout container;

  public FragmentToolbarHolderBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = root.findViewById(R.id.toolbar);
    infoText = root.findViewById(R.id.infoText);
    container = root.findViewById(R.id.container);
  }

  /**
   * With no variables or observed fields, these hooks reject every variable, report no pending
   * work and bind nothing. Refreshing the views is left to whoever holds the fields.
   */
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

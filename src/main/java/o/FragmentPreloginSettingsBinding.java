// Stand-in for the class the data-binding compiler generates from layout/fragment_prelogin_settings.xml.
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The pre-login settings screen: the container its rows are added to. */
public class FragmentPreloginSettingsBinding extends ViewDataBinding {
  public final LinearLayout itemsContainer;

  public FragmentPreloginSettingsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    itemsContainer = root.findViewById(R.id.itemsContainer);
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

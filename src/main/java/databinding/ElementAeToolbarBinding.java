// Stand-in for the class the data-binding compiler generates from layout/element_ae_toolbar.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ActionToolbar;
import app.ToolbarActionHandler;
import hr.telleza.android.muci.R;

public class ElementAeToolbarBinding extends ViewDataBinding {
  public final ActionToolbar<ToolbarActionHandler> toolbar;
  public final TextView titleView;

  @SuppressWarnings("unchecked")
  public ElementAeToolbarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = (ActionToolbar<ToolbarActionHandler>) root;
    titleView = root.findViewById(R.id.titleView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills the toolbar). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

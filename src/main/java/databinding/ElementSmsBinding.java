// Stand-in for the class the data-binding compiler generates from layout/element_sms.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ElementSmsBinding extends ViewDataBinding {
  public final TextView timerView;

  public ElementSmsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    timerView = (TextView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter writes the seconds left). */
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

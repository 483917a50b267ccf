// Stand-in for the class the data-binding compiler generates from layout/element_actionbar.xml.
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ElementActionbarBinding extends ViewDataBinding {
  public final ConstraintLayout actionBarLayout;

  public ElementActionbarBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    actionBarLayout = (ConstraintLayout) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter adds the buttons). */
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

// Stand-in for the class the data-binding compiler generates from layout/element_ae_label_timer.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.CountdownTextView;

public class ElementAeLabelTimerBinding extends ViewDataBinding {
  public final CountdownTextView timerView;

  public ElementAeLabelTimerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    timerView = (CountdownTextView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter hands the model to the timer view). */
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

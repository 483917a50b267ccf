// Stand-in for the class the data-binding compiler generates from layout/element_ae_input_radios.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter;

public class ElementAeInputRadiosBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final RadioGroup radioGroup;
  public final TextView title;
  private AEInputRadiosPresenter presenter;
  private boolean dirty = true;

  public ElementAeInputRadiosBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = (LinearLayout) root;
    radioGroup = root.findViewById(R.id.radioGroup);
    title = root.findViewById(R.id.title);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the checked radio's option becomes its value (none checked: null). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEInputRadiosPresenter) value;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    final AEInputRadiosPresenter target = presenter;
    if (target != null) {
      radioGroup.setOnCheckedChangeListener((group, checkedId) -> target.setValue(target.getOptionIds().get(checkedId)));
    }
  }
}

// Stand-in for the class the data-binding compiler generates from layout/element_ae_label.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

public class ElementAeLabelBinding extends ViewDataBinding {
  public final TextView label;
  private AELabelPresenter presenter;
  private boolean dirty = true;

  public ElementAeLabelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    label = (TextView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model's text becomes the label's text. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AELabelPresenter) value;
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
    label.setText(presenter == null ? null : presenter.getModel().text.text);
  }
}

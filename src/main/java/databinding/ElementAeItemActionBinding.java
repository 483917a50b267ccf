// Stand-in for the class the data-binding compiler generates from layout/element_ae_item_action.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

public class ElementAeItemActionBinding extends ViewDataBinding {
  public final TextView actionButton;
  private AEItemActionPresenter presenter;
  private boolean dirty = true;

  public ElementAeItemActionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    actionButton = (TextView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model's title becomes the button's text. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEItemActionPresenter) value;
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
    actionButton.setText(presenter == null ? null : presenter.getModel().title.text);
  }
}

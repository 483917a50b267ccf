// Stand-in for the class the data-binding compiler generates from layout/element_ae_separator.xml.
package databinding;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter;

public class ElementAeSeparatorBinding extends ViewDataBinding {
  public final View separator;
  private AESeparatorPresenter presenter;
  private boolean dirty = true;

  public ElementAeSeparatorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    separator = root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model's colour ("#rrggbb") fills the line. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AESeparatorPresenter) value;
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
    if (presenter != null) {
      separator.setBackgroundColor(Color.parseColor(presenter.getModel().color));
    }
  }
}

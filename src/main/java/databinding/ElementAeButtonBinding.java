// Stand-in for the class the data-binding compiler generates from layout/element_ae_button.xml.
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter;
import model.ButtonData;

public class ElementAeButtonBinding extends ViewDataBinding {
  public final Button buttonView;
  private AEButtonPresenter presenter;
  private boolean dirty = true;

  public ElementAeButtonBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    buttonView = (Button) root;
    // A click hands the button's action to the presenter's fragment; with no presenter it is ignored.
    buttonView.setOnClickListener(v -> {
      if (presenter != null) {
        presenter.getFragment().performAction(presenter.getModel().button.data.action);
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its button's text is shown. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEButtonPresenter) value;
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
    ButtonData data = presenter == null ? null : presenter.getModel().button.data;
    buttonView.setText(data == null ? null : data.getText());
  }
}

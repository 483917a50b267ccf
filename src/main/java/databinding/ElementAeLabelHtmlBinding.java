// Stand-in for the class the data-binding compiler generates from layout/element_ae_label_html.xml.
package databinding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter;

public class ElementAeLabelHtmlBinding extends ViewDataBinding {
  public final TextView label;
  private AELabelHtmlPresenter presenter;
  private boolean dirty = true;

  public ElementAeLabelHtmlBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    label = (TextView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model's html becomes the label's text. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AELabelHtmlPresenter) value;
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
    label.setText(presenter == null ? null : Html.fromHtml(presenter.getModel().html, Html.FROM_HTML_MODE_LEGACY));
  }
}

// Stand-in for the class the data-binding compiler generates from layout/element_ae_input_amount.xml.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.AEInputAmount;
import common.FormInputLayout;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter;
import o.AmountEditText;

/**
 * Holds the amount-input element's views, each looked up once by id, and binds an
 * AEInputAmountPresenter's model into them. setVariable stores the presenter and schedules a
 * rebind, and executeBindings copies the label, the hint and the action's presence into the views.
 * The dirty flag, guarded by the binding's own lock, is what hasPendingBindings reports between
 * the two.
 */
public class ElementAeInputAmountBinding extends ViewDataBinding {
  public final LinearLayout layoutContainer;
  public final FormInputLayout amountLayout;
  public final AmountEditText amountInput;
  public final LinearLayout currencyPicker;
  public final TextView currencyText;
  public final FrameLayout actionContainer;
  public final ImageButton actionButton;
  public final TextView hintText;
  /**
   * Set only through setVariable. While it is null, executeBindings writes nothing and the
   * button's click does nothing.
   */
  private AEInputAmountPresenter presenter;
  /**
   * Starts true, so the first pending-bindings pass runs even if no variable was set; with no
   * presenter, that pass changes no view.
   */
  private boolean dirty = true;

  public ElementAeInputAmountBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root view is the container itself, so the layout's top element must be a LinearLayout or
    // this cast throws ClassCastException.
    layoutContainer = (LinearLayout) root;
    amountLayout = root.findViewById(R.id.amountLayout);
    amountInput = root.findViewById(R.id.amountInput);
    currencyPicker = root.findViewById(R.id.currencyPicker);
    currencyText = root.findViewById(R.id.currencyText);
    actionContainer = root.findViewById(R.id.actionContainer);
    actionButton = root.findViewById(R.id.actionButton);
    hintText = root.findViewById(R.id.hintText);
    // The action button performs the element's action.
    actionButton.setOnClickListener(v -> {
      // The presenter is read at click time, not captured here, so a presenter set after
      // construction still gets the click.
      if (presenter != null && presenter.getModel().action != null) {
        presenter.getFragment().performAction(presenter.getModel().action);
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter: its model's label is the field's hint, its hint the text below. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Any other id is refused with false, and the stored presenter is left as it was.
    if (variableId != 20) {
      return false;
    }
    presenter = (AEInputAmountPresenter) value;
    // Marked dirty before requestRebind so that hasPendingBindings already reports the change
    // while the rebind is only scheduled.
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
      // Cleared before the views are written, so a setVariable that lands during this pass sets
      // the flag again and its rebind is not lost.
      dirty = false;
    }
    if (presenter != null) {
      AEInputAmount model = presenter.getModel();
      amountLayout.setHint(model.label);
      hintText.setText(model.hint);
      // With no action, the container becomes GONE, which removes it from layout rather than just
      // hiding it.
      actionContainer.setVisibility(model.action != null ? View.VISIBLE : View.GONE);
    }
  }
}

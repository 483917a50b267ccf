// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_collapsible_payment.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter;
import o.StateObservable;

/**
 * Shows the payment group's content only while the presenter's state is expanded. setVariable
 * stores the presenter, listens to its state and marks the binding dirty. Each state change then
 * marks it dirty again and requests a rebind, and executeBindings reads the expanded flag and sets
 * the content's visibility.
 */
public class ViewAdaptiveGroupCollapsiblePaymentBinding extends ViewDataBinding {
  public final LinearLayout header;
  public final TextView title;
  public final ImageView arrow;
  public final LinearLayout content;
  private AEGroupCollapsiblePaymentPresenter presenter;
  /**
   * Starts true, so a first bind is pending before any presenter is set.
   */
  private boolean dirty = true;

  public ViewAdaptiveGroupCollapsiblePaymentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    header = root.findViewById(R.id.header);
    title = root.findViewById(R.id.title);
    arrow = root.findViewById(R.id.arrow);
    content = root.findViewById(R.id.content);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter: its toggle state shows or hides the content (the presenter takes the header's clicks). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    // Throws ClassCastException if a value of another type comes with id 20.
    presenter = (AEGroupCollapsiblePaymentPresenter) value;
    if (presenter != null) {
      // Each presenter set here gets a new listener, and listeners on earlier presenters remain.
      // They only request a rebind, and the rebind reads whichever presenter is current.
      presenter.state.addListener(new StateObservable.Listener() {
        @Override
        public void onChanged(StateObservable sender, int propertyId) {
          // Locks on the binding rather than the listener, so the flag is guarded by the same lock
          // as in hasPendingBindings and executeBindings.
          synchronized (ViewAdaptiveGroupCollapsiblePaymentBinding.this) {
            dirty = true;
          }
          requestRebind();
        }
      });
    }
    // A null presenter also marks the binding dirty, so the next bind hides the content.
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
    // Reads the field once, so the null check and the state read below use the same presenter.
    final AEGroupCollapsiblePaymentPresenter target = presenter;
    // A missing presenter counts as collapsed. With no presenter the content is GONE; with
    // state.expanded true it is VISIBLE.
    boolean expanded = target != null && target.state.expanded;
    // GONE rather than INVISIBLE, so collapsed content takes no layout space.
    content.setVisibility(expanded ? View.VISIBLE : View.GONE);
  }
}

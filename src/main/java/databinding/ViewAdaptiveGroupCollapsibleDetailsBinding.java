// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_collapsible_details.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter;
import o.StateObservable;

public class ViewAdaptiveGroupCollapsibleDetailsBinding extends ViewDataBinding {
  public final LinearLayout header;
  public final TextView valueView;
  public final LinearLayout groupLayout;
  private AEGroupCollapsibleDetailsPresenter presenter;
  private boolean dirty = true;

  public ViewAdaptiveGroupCollapsibleDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    header = root.findViewById(R.id.header);
    valueView = root.findViewById(R.id.valueView);
    groupLayout = root.findViewById(R.id.groupLayout);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter: a header click toggles it, its toggle state shows or hides the group. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEGroupCollapsibleDetailsPresenter) value;
    if (presenter != null) {
      presenter.state.addListener(new StateObservable.Listener() {
        @Override
        public void onChanged(StateObservable sender, int propertyId) {
          synchronized (ViewAdaptiveGroupCollapsibleDetailsBinding.this) {
            dirty = true;
          }
          requestRebind();
        }
      });
    }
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
    final AEGroupCollapsibleDetailsPresenter target = presenter;
    boolean expanded = target != null && target.state.expanded;
    groupLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
    if (target != null) {
      header.setOnClickListener(v -> target.toggle());
    }
  }
}

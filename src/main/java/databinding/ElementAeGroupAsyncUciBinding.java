// Stand-in for the class the data-binding compiler generates from layout/element_ae_group_async_uci.xml.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import hr.telleza.android.muci.ui.R;

/**
 * Looks up a LinearLayout container and a FrameLayout loader by id and hands both to its
 * superclass; the binding takes no variables.
 */
public class ElementAeGroupAsyncUciBinding extends o.ArrayBinding {
  public ElementAeGroupAsyncUciBinding(DataBindingComponent component, View root) {
    // The casts throw ClassCastException when a found view has another type; a missing id passes
    // null through.
    super(component, root, (LinearLayout) root.findViewById(R.id.container), (FrameLayout) root.findViewById(R.id.loader));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

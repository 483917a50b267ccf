// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_elevated_footer.xml.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;

public class ViewAdaptiveGroupElevatedFooterBinding extends ViewDataBinding {
  public final LinearLayout content;
  public final FrameLayout footer;

  public ViewAdaptiveGroupElevatedFooterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    content = root.findViewById(R.id.content);
    footer = root.findViewById(R.id.footer);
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

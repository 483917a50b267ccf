// Stand-in for the class the data-binding compiler generates from layout/frame_layout.xml.
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ActionMenuFrameBinding extends ViewDataBinding {
  public final LinearLayout container;
  private View.OnClickListener clickHandler;

  public ActionMenuFrameBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.container);
  }

  /** The layout's click handler variable; the rows the fragment adds take it themselves. */
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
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

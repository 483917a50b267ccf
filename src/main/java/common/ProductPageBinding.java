// Stand-in for the class the data-binding compiler generates from layout/ae_product_page.xml.
package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.R;

public class ProductPageBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final TextView textView;

  public ProductPageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = root.findViewById(R.id.container);
    textView = root.findViewById(R.id.textView);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The page binds no variables: its presenter fills the container and the text. */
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

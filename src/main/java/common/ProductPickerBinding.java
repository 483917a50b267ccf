// Stand-in for the class the data-binding compiler generates from layout/ae_product_picker.xml.
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.R;
import shared.CarouselPager;

public class ProductPickerBinding extends ViewDataBinding {
  public final CarouselPager pager;
  public final PageIndicator indicator;

  public ProductPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    pager = root.findViewById(R.id.pager);
    indicator = root.findViewById(R.id.indicator);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills the pager). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

// Stand-in for the class the data-binding compiler generates from layout/ae_picker_account_layout_contents.xml.
package shared;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.PageIndicator;
import hr.telleza.android.muci.R;

public class AccountPickerBinding extends ViewDataBinding {
  public final CarouselPager accountPager;
  public final PageIndicator pageIndicator;

  public AccountPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    accountPager = root.findViewById(R.id.accountPager);
    pageIndicator = root.findViewById(R.id.pageIndicator);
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

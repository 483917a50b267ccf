// Stand-in for the class the data-binding compiler generates from layout/ae_picker_bank_card.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.PageIndicator;
import hr.telleza.android.muci.R;
import shared.CarouselPager;

public class AePickerBankCardBinding extends ViewDataBinding {
  public final CarouselPager cardPager;
  public final PageIndicator cardIndicator;

  public AePickerBankCardBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    cardPager = root.findViewById(R.id.cardPager);
    cardIndicator = root.findViewById(R.id.cardIndicator);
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

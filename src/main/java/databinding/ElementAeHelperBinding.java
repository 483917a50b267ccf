// Stand-in for the class the data-binding compiler generates from layout/element_ae_helper.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.PageIndicator;
import hr.telleza.android.muci.ui.R;
import shared.CarouselPager;

/**
 * Exposes the root LinearLayout and the pager and page indicator found inside it by id; no data is
 * bound, so hasPendingBindings stays false.
 */
public class ElementAeHelperBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final CarouselPager viewPager;
  public final PageIndicator indicator;

  public ElementAeHelperBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The root itself must be the LinearLayout, or the cast throws ClassCastException.
    container = (LinearLayout) root;
    viewPager = root.findViewById(R.id.viewPager);
    indicator = root.findViewById(R.id.indicator);
  }

  public static ElementAeHelperBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The view is inflated without being attached to parent, so the caller adds the root to a view
    // group; parent only supplies layout params.
    return DataBindingUtil.inflate(inflater, hr.telleza.android.ae.core.R.layout.element_ae_helper, parent, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills the pager). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Any id other than 20 is refused.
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

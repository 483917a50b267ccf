// Stand-in for the class the data-binding compiler generates from layout/element_group_tabs.xml.
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hr.telleza.android.muci.ui.R;

public class TabsBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager pager;

  public TabsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    tabLayout = root.findViewById(R.id.tabLayout);
    pager = root.findViewById(R.id.pager);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills tabs and pages). */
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

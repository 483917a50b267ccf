// Stand-in for the class the data-binding compiler generates from layout/view_chart_bar_category.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.ChartBarCategory;

/**
 * The root itself is the label. The binding keeps the element given to setElement but binds
 * nothing from it.
 */
public class ViewChartBarCategoryBinding extends ViewDataBinding {
  public final TextView label;

  private ChartBarCategory mElement;

  public ViewChartBarCategoryBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The layout's root must be a TextView, or this cast throws.
    label = (TextView) root;
  }

  /** The chart's element; the layout binds nothing from it. */
  public void setElement(ChartBarCategory element) {
    // The element is only stored: no rebind is requested, and nothing in this class reads it.
    mElement = element;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The element is not a data-binding variable here. This returns false for every id, so
    // setElement is the only way to set it.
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

// Stand-in for the class the data-binding compiler generates from layout/view_search_filter.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the search view, filter chip, title and clear button of the search filter layout. It binds
 * no variables and never has pending work.
 */
public class ViewSearchFilterBinding extends ViewDataBinding {
  public final SearchView searchView;
  public final TextView filterChip;
  public final TextView titleView;
  public final TextView clearButton;

  public ViewSearchFilterBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The ids come from the R class of the ae.core package. A view the inflated layout lacks
    // leaves its field null.
    searchView = root.findViewById(hr.telleza.android.ae.core.R.id.searchView);
    filterChip = root.findViewById(hr.telleza.android.ae.core.R.id.filterChip);
    titleView = root.findViewById(hr.telleza.android.ae.core.R.id.titleView);
    clearButton = root.findViewById(hr.telleza.android.ae.core.R.id.clearButton);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every id, because the layout declares no variables.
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

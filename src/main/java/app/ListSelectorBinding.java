// Stand-in for the class the data-binding compiler generates from layout/fragment_list_selector.xml.
package app;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** app.ListSelectorFragment's search field, list and the overlay at its bottom. */
public class ListSelectorBinding extends ViewDataBinding {
  public final SearchView searchView;
  public final RecyclerView recyclerView;
  public final BottomOverlayLayout bottomLayout;
  /**
   * This listener is only stored and returned. No method here passes it to the adapter or to any
   * view.
   */
  private ListSelectorAdapter.OnItemClickListener listener;

  public ListSelectorBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The views are found by id on the root instead of through mapBindings. An id that is missing
    // from the layout leaves its field null.
    searchView = root.findViewById(R.id.searchView);
    recyclerView = root.findViewById(R.id.recyclerView);
    bottomLayout = root.findViewById(R.id.bottomLayout);
  }

  public ListSelectorAdapter.OnItemClickListener getListener() {
    return listener;
  }

  public void setListener(ListSelectorAdapter.OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every variable id is refused, so the listener can be set only through setListener.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // This answers false and executeBindings is empty, so executePendingBindings has nothing to
    // apply.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

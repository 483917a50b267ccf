// Stand-in for the class the data-binding compiler generates from layout/view_tree_category_group.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.NodeRadioGroup;
import common.TreeNodeLayout;
import hr.telleza.android.muci.ui.R;

public class ViewTreeCategoryGroupBinding extends ViewDataBinding {
  public final View row;
  public final TextView nodeTitle;
  public final ImageView expandIndicator;
  public final NodeRadioGroup radioGroup;
  /**
   * Read by the row's click listener at the moment of the click.
   */
  private TreeNodeLayout model;

  public ViewTreeCategoryGroupBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    row = root.findViewById(R.id.row);
    nodeTitle = root.findViewById(R.id.nodeTitle);
    expandIndicator = root.findViewById(R.id.expandIndicator);
    radioGroup = root.findViewById(R.id.radioGroup);
  }

  /** The node this layout shows; a tap on its row expands or collapses it. */
  public void setModel(TreeNodeLayout model) {
    this.model = model;
    // The listener reads this.model when tapped rather than capturing the argument, so after
    // setModel(b) a tap toggles b. Each call replaces the previous listener.
    row.setOnClickListener(v -> TreeNodeLayout.toggle(this.model));
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // The model is not a data-binding variable. This returns false for any id, so setModel is the
    // only way to set it.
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

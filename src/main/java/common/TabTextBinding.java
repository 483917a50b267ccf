// Stand-in for the class the data-binding compiler generates from layout/view_adaptive_group_tabs_label_text.xml.
package common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the tab label layout. The layout's root view is itself the TabTextView, so the binding has
 * no variables or observed fields to track.
 */
public class TabTextBinding extends ViewDataBinding {
  public final TabTextView textView;

  public TabTextBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The cast needs the layout's root to be a TabTextView. Any other root throws
    // ClassCastException here.
    textView = (TabTextView) root;
  }

  public static TabTextBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a tab itself.
    // The layout id comes from the core module's R.
    return DataBindingUtil.inflate(inflater, hr.telleza.android.ae.core.R.layout.view_adaptive_group_tabs_label_text, null, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variable is known, so every call reports false.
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

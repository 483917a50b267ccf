// Stand-in for the class the data-binding compiler generates from layout/adaptive_layout_label.xml.
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.LabelViewModel;
import app.TagSpanParser;
import o.LabelText;

/**
 * Holds a LabelViewModel and sets the root TextView's text from it when bindings run; the dirty
 * flag records a pending change.
 */
public class AdaptiveLayoutLabelBinding extends ViewDataBinding {
  public final TextView label;
  private LabelViewModel viewModel;
  /**
   * Starts true, so hasPendingBindings reports work before any variable is set.
   */
  private boolean dirty = true;

  public AdaptiveLayoutLabelBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    label = (TextView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 24 is the view model; its text (HTML) becomes the label's text. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 24) {
      return false;
    }
    viewModel = (LabelViewModel) value;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the view model is read, so a variable set during this pass marks the
      // binding dirty again.
      dirty = false;
    }
    if (viewModel != null) {
      // A null text becomes an empty string before parsing; with no view model the label keeps its
      // current text.
      label.setText(TagSpanParser.Companion.create().parse(new LabelText(viewModel.getText() == null ? "" : viewModel.getText())));
    }
  }
}

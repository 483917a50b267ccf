// Stand-in for the class the data-binding compiler generates from layout/proquartica_fragment_error.xml.
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public class ErrorFragmentBinding extends ViewDataBinding {
  public final TextView titleTextView;
  public final TextView descriptionTextView;
  public final Button actionButton;

  /**
   * Finds each view by id in root once; a field is null when the layout has no view with that id,
   * since findViewById returns null then.
   */
  public ErrorFragmentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    titleTextView = root.findViewById(R.id.titleTextView);
    descriptionTextView = root.findViewById(R.id.descriptionTextView);
    actionButton = root.findViewById(R.id.actionButton);
  }

  /** The binding lives as long as the owner's view. */
  public void bindOwner(Fragment owner) {
    // Uses the view's lifecycle rather than the fragment's, so observation ends when the view is
    // destroyed; calling this before the view exists throws IllegalStateException.
    setLifecycleOwner(owner.getViewLifecycleOwner());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The binding has no variables, so it reports every variable as not handled.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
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

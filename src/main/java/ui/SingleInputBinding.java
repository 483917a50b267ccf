// Stand-in for the class the data-binding compiler generates from layout/fragment_single_input.xml.
package ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.TextEditView;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** ui.SingleInputFragment's header, input and submit button. */
public class SingleInputBinding extends ViewDataBinding {
  public final View header;
  public final TextEditView input;
  public final BaseButton submitButton;
  /**
   * Only keeps the fragment; none of the binding methods here reads it.
   */
  private Fragment fragment;

  /**
   * Looks up the three views by id in the given root once, at construction. The 0 passed to
   * ViewDataBinding is the number of observable fields the binding tracks, so onFieldChange never
   * has anything to react to.
   */
  public SingleInputBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    header = root.findViewById(R.id.header);
    input = root.findViewById(R.id.input);
    submitButton = root.findViewById(R.id.submitButton);
  }

  public void setFragment(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returning false tells the data-binding runtime that this binding takes no variable with that
   * id.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  /**
   * Always reports no pending work, so executeBindings has nothing to run.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

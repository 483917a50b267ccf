// Stand-in for the class the data-binding compiler generates from layout/fragment_activation_hint.xml.
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Looks up the activation hint screen's eight views by id from the root once, at construction; a
 * view missing from the layout leaves its field null.
 */
public class ActivationHintBinding extends ViewDataBinding {
  public final ImageView hintImage;
  public final TextView hintText;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView firstInfoText;
  public final TextView secondInfoText;
  public final TextView descriptionExtraText;
  public final Button confirmButton;

  public ActivationHintBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    hintImage = root.findViewById(R.id.hintImage);
    hintText = root.findViewById(R.id.hintText);
    titleText = root.findViewById(R.id.titleText);
    subtitleText = root.findViewById(R.id.subtitleText);
    firstInfoText = root.findViewById(R.id.firstInfoText);
    secondInfoText = root.findViewById(R.id.secondInfoText);
    descriptionExtraText = root.findViewById(R.id.descriptionExtraText);
    confirmButton = root.findViewById(R.id.confirmButton);
  }

  /** The confirm button's clicks go to the actions' onConfirmClick. */
  public void setActions(ActivationHintActions actions) {
    // Each call replaces the button's previous listener, so only the latest actions object
    // receives clicks.
    confirmButton.setOnClickListener(v -> actions.onConfirmClick());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables are accepted, so the screen is wired only through setActions and the public view
   * fields.
   */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  /**
   * Nothing is ever pending and executeBindings does nothing, so a rebind leaves the views
   * unchanged.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

// Stand-in for the class the data-binding compiler generates from layout/fragment_fingerprint_settings.xml.
package o;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Holds the three views of the fingerprint settings layout, found once by id in the constructor.
 * setFingerprintSettings is the one method here that puts a FingerprintSettings' values onto them,
 * writing the views directly rather than through executeBindings.
 */
public class FingerprintSettingsBinding extends ViewDataBinding {
  public final TextView titleText;
  public final CompoundButton fingerprintSwitch;
  public final Button saveButton;

  public FingerprintSettingsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    titleText = root.findViewById(R.id.titleText);
    fingerprintSwitch = root.findViewById(R.id.fingerprintSwitch);
    saveButton = root.findViewById(R.id.saveButton);
  }

  /** Shows the setting's title; the switch shows only where fingerprints are available, and save goes to onSave. */
  public void setFingerprintSettings(FingerprintSettings settings) {
    titleText.setText(settings.getTitle());
    // GONE rather than INVISIBLE, so the switch takes no space when isFingerprintAvailable returns
    // false.
    fingerprintSwitch.setVisibility(settings.isFingerprintAvailable() ? View.VISIBLE : View.GONE);
    // The lambda captures settings. Calling this method again replaces the listener, and the
    // button then calls the newer object's onSave.
    saveButton.setOnClickListener(v -> settings.onSave());
  }

  /**
   * The binding has no observed fields or variables, so these hooks report no change, accept no
   * variable and have nothing pending.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Nothing to bind here, because setFingerprintSettings sets the views itself.
   */
  @Override
  protected void executeBindings() {
  }
}

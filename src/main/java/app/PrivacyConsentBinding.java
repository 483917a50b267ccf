// Stand-in for the class the data-binding compiler generates from layout/onboard_privacy_settings_fragment.xml.
package app;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Finds its four views by id in the root rather than through a mapped bindings array, and wires
 * the switch and the button by hand in setListener.
 */
public class PrivacyConsentBinding extends ViewDataBinding {
  public final SwitchCompat bindSwitch;
  public final CheckBox locationServiceCheckbox;
  public final WebView linkPrivacy;
  public final Button continueButton;
  private PrivacyConsentListener listener;

  public PrivacyConsentBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Each view is looked up once; the fields are final, so another root needs another binding.
    bindSwitch = root.findViewById(R.id.bindSwitch);
    locationServiceCheckbox = root.findViewById(R.id.locationServiceCheckbox);
    linkPrivacy = root.findViewById(R.id.linkPrivacy);
    continueButton = root.findViewById(R.id.continueButton);
  }

  public PrivacyConsentListener getListener() {
    return listener;
  }

  /** The consent switch's changes and the continue button's clicks go to [listener]. */
  public void setListener(PrivacyConsentListener listener) {
    this.listener = listener;
    // Calling setListener again replaces both view listeners, so only the latest listener hears
    // the switch and the button.
    bindSwitch.setOnCheckedChangeListener((view, checked) -> listener.onConsentCheckedChanged(checked));
    continueButton.setOnClickListener(v -> listener.onContinueClicked());
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields there is nothing to react to, so any field change is reported as
    // ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every id, so layout variables set through the generic setter are reported
    // as unknown.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Never reports pending work, since executeBindings has nothing to apply.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

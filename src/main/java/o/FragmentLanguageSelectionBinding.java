// Stand-in for the class the data-binding compiler generates from layout/fragment_language_selection.xml.
package o;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The language screen: the group of language buttons and the confirm button. */
public class FragmentLanguageSelectionBinding extends ViewDataBinding {
  public final RadioGroup languages;
  public final Button confirmButton;

  public FragmentLanguageSelectionBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    languages = root.findViewById(R.id.languages);
    confirmButton = root.findViewById(R.id.confirmButton);
  }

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

  @Override
  protected void executeBindings() {
  }
}

// Stand-in for the class the data-binding compiler generates from layout/element_ae_icon_picker.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.muci.ui.R;

public class ElementAeIconPickerBinding extends ViewDataBinding {
  public final TextView label;
  public final RecyclerView list;

  public ElementAeIconPickerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    label = root.findViewById(R.id.label);
    list = root.findViewById(R.id.list);
  }

  public static ElementAeIconPickerBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return DataBindingUtil.inflate(inflater, R.layout.element_ae_icon_picker, root, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter fills the list and the label). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

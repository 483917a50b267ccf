// Stand-in for the class the data-binding compiler generates from layout/item_indication.xml.
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** A row of the indications list (o.MrtdSpecification): its icon, title, description, date and status. */
public class IndicationItemBinding extends ViewDataBinding {
  public final View itemLayout;
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView descriptionText;
  public final TextView dateText;
  public final TextView statusText;

  public IndicationItemBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    itemLayout = root;
    iconImage = root.findViewById(R.id.iconImage);
    titleText = root.findViewById(R.id.titleText);
    descriptionText = root.findViewById(R.id.descriptionText);
    dateText = root.findViewById(R.id.dateText);
    statusText = root.findViewById(R.id.statusText);
  }

  /** Inflates a row for the list parent, not attached to it (the list attaches its rows). */
  public static IndicationItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_indication, parent, false);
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

// Stand-in for the class the data-binding compiler generates from layout/item_product_details.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/**
 * Holds the four views of a product details row. It binds no data itself, so whatever the row
 * shows is set directly on these fields.
 */
public class ItemProductDetailsBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView labelView;
  public final TextView valueView;
  public final ImageView actionView;

  public ItemProductDetailsBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // findViewById returns null for an id the inflated layout lacks, so each field is null in that
    // case.
    iconView = root.findViewById(R.id.iconView);
    labelView = root.findViewById(R.id.labelView);
    valueView = root.findViewById(R.id.valueView);
    actionView = root.findViewById(R.id.actionView);
  }

  /** Inflates a row for [parent] without attaching it (the list attaches it). */
  public static ItemProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies only the layout params for the row's root.
    return DataBindingUtil.inflate(inflater, R.layout.item_product_details, parent, false);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** The layout has no variables. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is bound here, so there is never pending work and executeBindings is empty.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

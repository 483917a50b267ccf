// Stand-in for the class the data-binding compiler generates from layout/element_ae_barcode.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;

/**
 * Exposes the image container, the image and six text views found in the root by id; setVariable
 * accepts only variable 20 and stores nothing.
 */
public class ElementAeBarcodeBinding extends ViewDataBinding {
  public final LinearLayout imageContainer;
  public final ImageView image;
  public final TextView codeText;
  public final TextView title;
  public final TextView label;
  public final TextView description;
  public final TextView statement;
  public final TextView amount;

  public ElementAeBarcodeBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // Each lookup searches the root's whole view tree and yields null for an id it lacks.
    imageContainer = root.findViewById(R.id.imageContainer);
    image = root.findViewById(R.id.image);
    codeText = root.findViewById(R.id.codeText);
    title = root.findViewById(R.id.title);
    label = root.findViewById(R.id.label);
    description = root.findViewById(R.id.description);
    statement = root.findViewById(R.id.statement);
    amount = root.findViewById(R.id.amount);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; the layout binds nothing from it (the presenter draws the code). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns true for 20, so the caller sees the variable as handled even though the value is
    // dropped; any other id is refused.
    return variableId == 20;
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever bound, so there is never pending work and executeBindings stays empty.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

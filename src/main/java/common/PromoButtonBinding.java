// Stand-in for the class the data-binding compiler generates from layout/promo_button_square_row.xml.
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The square row of a promo banner with a button text: the same views in a row. */
public class PromoButtonBinding extends PromoWithButtonBinding {

  public PromoButtonBinding(DataBindingComponent component, View root) {
    super(component, root);
  }
}

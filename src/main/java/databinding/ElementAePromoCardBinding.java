// Stand-in for the class the data-binding compiler generates from layout/element_ae_promo_card.xml.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.PromoCard;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter;

/**
 * Binds a promo card. setVariable stores an AEPromoCardPresenter, and executeBindings shows its
 * PromoCard model's title, optional subtitle and optional button. The button's listener reads the
 * same presenter on each click and sends the button's action to the presenter's fragment.
 */
public class ElementAePromoCardBinding extends ViewDataBinding {
  public final LinearLayout card;
  public final TextView title;
  public final TextView subtitle;
  public final Button button;
  private AEPromoCardPresenter presenter;
  private boolean dirty = true;

  public ElementAePromoCardBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    card = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    button = root.findViewById(R.id.button);
    // The card's button hands its action to the presenter's fragment.
    button.setOnClickListener(v -> {
      // getModel() is cast to PromoCard, so the presenter's model must be a PromoCard or the click
      // throws ClassCastException.
      PromoCard model = presenter == null ? null : (PromoCard) presenter.getModel();
      if (model != null && model.button != null) {
        // The action is taken from the button's data, which must be non-null whenever the button
        // is present.
        presenter.getFragment().performAction(model.button.data.action);
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model gives the title, subtitle and button (hidden when absent). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEPromoCardPresenter) value;
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    PromoCard model = presenter == null ? null : (PromoCard) presenter.getModel();
    // With no presenter, this returns before touching any view, so the card keeps whatever it
    // showed last. The banners instead clear their views in this case.
    if (model == null) {
      return;
    }
    // model.title must be non-null, since its text is read without a check.
    title.setText(model.title.text);
    subtitle.setText(model.subtitle == null ? null : model.subtitle.text);
    subtitle.setVisibility(model.subtitle == null ? View.GONE : View.VISIBLE);
    // The text and the visibility both depend on model.button. Example: with no button, the text
    // is null and the button is GONE, so it cannot be clicked.
    button.setText(model.button == null ? null : model.button.data.getText());
    button.setVisibility(model.button == null ? View.GONE : View.VISIBLE);
  }
}

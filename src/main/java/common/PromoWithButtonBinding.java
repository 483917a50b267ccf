// Stand-in for the class the data-binding compiler generates from layout/promo_banner_with_button.xml.
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.AEPromoBannerWithButton;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter;
import o.ClipView;
import o.ImageBinder;

public class PromoWithButtonBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView subtitle;
  public final ClipView button;
  private AEPromoBannerWithButtonPresenter presenter;
  private boolean dirty = true;

  public PromoWithButtonBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    icon = root.findViewById(R.id.icon);
    subtitle = root.findViewById(R.id.subtitle);
    button = root.findViewById(R.id.button);
    // A click on the button hands its action to the presenter's fragment.
    button.setOnClickListener(v -> {
      if (presenter != null) {
        presenter.getFragment().performAction(presenter.getModel().getButtonAction());
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model gives the icon, the subtitle (hidden when absent) and the button's text. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEPromoBannerWithButtonPresenter) value;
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
    AEPromoBannerWithButton model = presenter == null ? null : presenter.getModel();
    ImageBinder.bindImage(icon, model == null ? null : model.getIcon(), null, null, null);
    String text = model == null ? null : model.getSubtitle();
    subtitle.setText(text);
    subtitle.setVisibility(text == null ? View.GONE : View.VISIBLE);
    // The button says its label, else its action's label.
    button.setText(model == null ? null : model.getButtonLabel() != null ? model.getButtonLabel() : model.getButtonAction().getLabel());
  }
}

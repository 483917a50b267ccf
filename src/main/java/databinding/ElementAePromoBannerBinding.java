// Stand-in for the class the data-binding compiler generates from layout/element_ae_promo_banner.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.AEPromoBanner;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter;

public class ElementAePromoBannerBinding extends ViewDataBinding {
  public final LinearLayout layout;
  public final TextView title;
  public final TextView subtitle;
  private AEPromoBannerPresenter presenter;
  private boolean dirty = true;

  public ElementAePromoBannerBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layout = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    // A click hands the banner's action to the presenter's fragment; without one it does nothing.
    layout.setOnClickListener(v -> {
      if (presenter != null && presenter.getModel().getAction() != null) {
        presenter.getFragment().performAction(presenter.getModel().getAction());
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model gives the title and the subtitle (hidden when absent). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEPromoBannerPresenter) value;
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
    AEPromoBanner model = presenter == null ? null : presenter.getModel();
    title.setText(model == null ? null : model.title.text);
    String sub = model == null || model.getSubtitle() == null ? null : model.getSubtitle().text;
    subtitle.setText(sub);
    subtitle.setVisibility(sub == null ? View.GONE : View.VISIBLE);
  }
}

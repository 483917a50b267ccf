// Stand-in for the class the data-binding compiler generates from layout/element_ae_promo_banner_square.xml.
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import app.PromoBannerSquare;
import o.ImageBinder;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter;

public class ElementAePromoBannerSquareBinding extends ViewDataBinding {
  public final LinearLayout layout;
  public final TextView title;
  public final TextView subtitle;
  public final ImageView image;
  private AEPromoBannerSquarePresenter presenter;
  private boolean dirty = true;

  public ElementAePromoBannerSquareBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    layout = (LinearLayout) root;
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    image = root.findViewById(R.id.image);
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

  /** Variable 20 is the presenter; its model gives the first image, the title and the subtitle (hidden when absent). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEPromoBannerSquarePresenter) value;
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
    PromoBannerSquare model = presenter == null ? null : presenter.getModel();
    title.setText(model == null ? null : model.getTitle());
    String sub = model == null ? null : model.getSubtitle();
    subtitle.setText(sub);
    subtitle.setVisibility(sub == null ? View.GONE : View.VISIBLE);
    ImageBinder.bindImage(image, model == null ? null : model.getImage1(), null, null, null);
  }
}

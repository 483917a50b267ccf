// Stand-in for the class the data-binding compiler generates from layout/element_ae_promo_banner_expanded.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.AEPromoBanner;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerExpandedPresenter;
import o.ImageBinder;

/**
 * Binds an expanded promo banner. setVariable stores an AEPromoBannerExpandedPresenter and
 * schedules a rebind, and executeBindings copies its AEPromoBanner model's title, subtitle and
 * image. The click listener on the root reads the presenter at click time to run the banner's
 * action.
 */
public class ElementAePromoBannerExpandedBinding extends ViewDataBinding {
  public final LinearLayout content;
  public final ImageView image;
  public final TextView title;
  public final TextView subtitle;
  private AEPromoBannerExpandedPresenter presenter;
  private boolean dirty = true;

  public ElementAePromoBannerExpandedBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
    content = (LinearLayout) root;
    image = root.findViewById(R.id.image);
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    // A click hands the banner's action to the presenter's fragment; without one it does nothing.
    content.setOnClickListener(v -> {
      if (presenter != null && presenter.getModel().getAction() != null) {
        presenter.getFragment().performAction(presenter.getModel().getAction());
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model gives the image, the title and the subtitle (hidden when absent). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    // The cast requires the value to be an AEPromoBannerExpandedPresenter or null.
    presenter = (AEPromoBannerExpandedPresenter) value;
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
    // The title's text is shown as plain text, not parsed. When a model exists, its title must be
    // non-null, because .text is read without a check.
    title.setText(model == null ? null : model.title.text);
    // sub is null when there is no model, no subtitle object, or a subtitle whose text is null. In
    // each of these cases the subtitle view is emptied and hidden.
    String sub = model == null || model.getSubtitle() == null ? null : model.getSubtitle().text;
    subtitle.setText(sub);
    subtitle.setVisibility(sub == null ? View.GONE : View.VISIBLE);
    // Called even with no model, so the image view is rebound with null rather than keeping an old
    // picture.
    ImageBinder.bindImage(image, model == null ? null : model.getImage(), null, null, null);
  }
}

// Stand-in for the class the data-binding compiler generates from layout/element_ae_promo_banner_compact.xml.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.PromoBannerCompact;
import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter;
import app.TagSpanParser;
import o.LabelText;
import o.ImageBinder;

/**
 * Binds a compact promo banner. setVariable stores an AEPromoBannerCompactPresenter and schedules
 * a rebind. executeBindings reads its PromoBannerCompact model into the title, the description and
 * the image. The card's click listener reads the same presenter on each click to run the banner's
 * action, so the views and the click always follow the most recently set presenter.
 */
public class ElementAePromoBannerCompactBinding extends ViewDataBinding {
  public final LinearLayout card;
  public final LinearLayout content;
  public final ImageView image;
  public final TextView title;
  public final TextView description;
  private AEPromoBannerCompactPresenter presenter;
  private boolean dirty = true;

  public ElementAePromoBannerCompactBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    card = (LinearLayout) root;
    content = root.findViewById(R.id.content);
    image = root.findViewById(R.id.image);
    title = root.findViewById(R.id.title);
    description = root.findViewById(R.id.description);
    // A click hands the banner's action to the presenter's fragment; without one it does nothing.
    card.setOnClickListener(v -> {
      if (presenter != null && presenter.getModel().getAction() != null) {
        presenter.getFragment().performAction(presenter.getModel().getAction());
      }
    });
  }

  public static ElementAePromoBannerCompactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the hr.telleza.android.ae.core R class, not the one imported here.
    // The caller decides whether the root is attached to parent.
    return DataBindingUtil.inflate(inflater, hr.telleza.android.ae.core.R.layout.element_ae_promo_banner_compact, parent, attachToParent);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model gives the image, the title and the description (hidden when absent). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    // The cast requires the value to be an AEPromoBannerCompactPresenter or null; anything else
    // throws ClassCastException.
    presenter = (AEPromoBannerCompactPresenter) value;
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
    // A null presenter gives a null model, and each view below is then cleared rather than left
    // stale: the title and the description text become null, the description is hidden, and the
    // image is bound with null.
    PromoBannerCompact model = presenter == null ? null : presenter.getModel();
    // A missing title becomes an empty string before parsing, so the parser is never handed null.
    // A new parser is created for each bind, and its parsed result is shown rather than the raw
    // string.
    title.setText(model == null ? null : TagSpanParser.Companion.create().parse(new LabelText(model.getTitle() == null ? "" : model.getTitle())));
    String text = model == null ? null : model.getDescription();
    // The description is parsed only when it is present. A null description stays null instead of
    // becoming an empty string, as the title does.
    description.setText(text == null ? null : TagSpanParser.Companion.create().parse(new LabelText(text)));
    // Only null hides the view. An empty description "" is parsed and stays VISIBLE with no text.
    description.setVisibility(text == null ? View.GONE : View.VISIBLE);
    ImageBinder.bindImage(image, model == null ? null : model.getImage(), null, null, null);
  }
}

// Stand-in for the class the data-binding compiler generates from layout/promo_message.xml.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter;
import o.ImageBinder;
import o.SimNumberRecognizer;
import o.TextBindingsKt;

public class PromoMessageBinding extends ViewDataBinding {
  public final LinearLayout message;
  public final ImageView image;
  public final TextView title;
  public final TextView text;
  private AEPromoMessagePresenter presenter;
  private boolean dirty = true;

  public PromoMessageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    message = (LinearLayout) root;
    image = root.findViewById(R.id.image);
    title = root.findViewById(R.id.title);
    text = root.findViewById(R.id.text);
    // A click hands the message's first action to the presenter's fragment; without one it does nothing.
    message.setOnClickListener(v -> {
      if (presenter != null && presenter.getModel().getRecognizer().getItemA() != null) {
        presenter.getFragment().performAction(presenter.getModel().getRecognizer().getItemA());
      }
    });
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its message data gives the image, the title (hidden when absent) and the text. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEPromoMessagePresenter) value;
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
    SimNumberRecognizer data = presenter == null ? null : presenter.getModel().getRecognizer();
    TextBindingsKt.setDisplayText(title, data == null ? null : data.getTemplateA());
    title.setVisibility(data == null || data.getTemplateA() == null ? View.GONE : View.VISIBLE);
    TextBindingsKt.setDisplayText(text, data == null ? null : data.getTemplateB());
    ImageBinder.bindImage(image, data == null ? null : data.getResultRef(), null, null, null);
  }
}

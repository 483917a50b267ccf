// Stand-in for the class the data-binding compiler generates from layout/element_ae_image.xml.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter;
import o.ImageBinder;

public class ElementAeImageBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final ImageView image;
  private AEImagePresenter presenter;
  private boolean dirty = true;

  public ElementAeImageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    container = (FrameLayout) root;
    image = root.findViewById(R.id.image);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 20 is the presenter; its model's image is drawn in the image view. */
  @Override
  public boolean setVariable(int variableId, Object value) {
    if (variableId != 20) {
      return false;
    }
    presenter = (AEImagePresenter) value;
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
    if (presenter != null) {
      ImageBinder.bindImage(image, presenter.getModel().image.image, null, null, null);
    }
  }
}

/*
 * Abstract binding base that keeps an image view and a second view in private fields and passes
 * zero observed local fields to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDialogBindingBase extends ViewDataBinding {
  private ImageView iconView;

  private View detectionMode;

  protected ImageDialogBindingBase(Object _bindingComponent, View _root,
        ImageView iconView, View detectionMode) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.detectionMode = detectionMode;
  }
}

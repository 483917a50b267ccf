/*
 * Abstract binding base exposing a single FrameLayout as a public field, with no observed local
 * fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
  public final FrameLayout frame;

  protected FrameLayoutBinding(Object _bindingComponent, View _root,
        FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}

// Stand-in for the class the data-binding compiler generates from layout/adaptive_layout_animation.xml.
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class AdaptiveLayoutAnimationBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public AdaptiveLayoutAnimationBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    animationView = (LottieAnimationView) root;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /** Variable 24 is the view model; the layout binds nothing from it (the view loads the animation). */
  @Override
  public boolean setVariable(int variableId, Object value) {
    return variableId == 24;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

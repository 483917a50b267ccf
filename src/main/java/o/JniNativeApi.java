/*
 * Data binding for one layout that holds typed references to its views: four image bindings, five
 * text bindings, a linear layout, a root constraint layout and a plain view. Instances come from
 * inflate, which uses ViewDataBinding's internal inflation with no parent and without attaching to
 * one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class JniNativeApi
  extends ViewDataBinding
{
  protected JniNativeApi(Object bindingComponent, View root, ImageBinding imageOne, RootConstraintLayout property, ImageBinding imageTwo, View rootView, LinearLayout layout, ImageBinding imageThree, TextBinding textOne, TextBinding textTwo, ImageBinding imageFour, TextBinding textThree, TextBinding textFour, TextBinding textFive)
  {
    // The trailing 0 is the number of observable fields this binding tracks, so it registers no
    // change listeners.
    super(bindingComponent, root, 0);
    this.imageOne = imageOne;
    this.property = property;
    this.imageTwo = imageTwo;
    this.rootView = rootView;
    this.layout = layout;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.imageFour = imageFour;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
  
  public static JniNativeApi inflate(LayoutInflater inflater)
  {
    DataBindingUtil.getDefaultComponent();
    // The resource id selects the layout; a null parent with attachToParent false means the caller
    // must add the root view to a hierarchy itself.
    return (JniNativeApi)ViewDataBinding.inflateInternal(inflater, 2131558782, null, false, null);
  }
  
  public final View rootView;
  public final ImageBinding imageOne;
  public final ImageBinding imageTwo;
  public final LinearLayout layout;
  public final TextBinding textOne;
  public final TextBinding textTwo;
  public final ImageBinding imageThree;
  public final TextBinding textThree;
  public final ImageBinding imageFour;
  public final TextBinding textFour;
  public final RootConstraintLayout property;
  public final TextBinding textFive;
}

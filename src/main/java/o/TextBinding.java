/*
 * Abstract data-binding base for a layout with four text views and an ItemData item, which a
 * generated subclass applies in setItem.
 */
package o;

import android.widget.TextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding
  extends ViewDataBinding
{
  public final TextView firstText;
  public final TextView fourthText;

  protected ItemData item;
  public final TextView secondText;
  public final TextView thirdText;

  public abstract void setItem(ItemData paramItemData);

  protected TextBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    // No local observable fields are tracked, so the count passed to the base is zero.
    super(paramObject, paramView, 0);
    firstText = paramTextView1;
    secondText = paramTextView2;
    thirdText = paramTextView3;
    fourthText = paramTextView4;
  }
}

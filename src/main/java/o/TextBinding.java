package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Four-label binding. Parameters one to four map to first to fourth, and 0 tells ViewDataBinding
 * that no observable fields are tracked.
 */
public abstract class TextBinding
  extends ViewDataBinding
{
  public final LabelView firstText;
  public final LabelView fourthText;

  protected ItemData item;
  public final LabelView secondText;
  public final LabelView thirdText;

  public abstract void setItem(ItemData paramItemData);

  protected TextBinding(Object paramObject, View paramView, LabelView paramTextView1, LabelView paramTextView2, LabelView paramTextView3, LabelView paramTextView4)
  {
    super(paramObject, paramView, 0);
    firstText = paramTextView1;
    secondText = paramTextView2;
    thirdText = paramTextView3;
    fourthText = paramTextView4;
  }
}

/*
 * Abstract binding base that stores title, subtitle, footer and button views plus an image view
 * for subclasses. The zero passed to the ViewDataBinding constructor declares no observed local
 * fields.
 */
package o;

import android.widget.Button;
import android.widget.TextView;
import android.widget.ImageView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {
  private TextView titleView;

  private TextView subtitleView;

  private ImageView itemList;

  private TextView footerView;

  private Button buttonView;

  protected DialogBindingBase(Object _bindingComponent, View _root,
        TextView titleView, TextView subtitleView, ImageView itemList, TextView footerView,
        Button buttonView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.itemList = itemList;
    this.footerView = footerView;
    this.buttonView = buttonView;
  }
}

package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the title, subtitle, list, footer and button views as passed. It declares zero observable
 * local fields.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
  private TextLabel titleView;

  private TextLabel subtitleView;

  private ItemList itemList;

  private TextLabel footerView;

  private ButtonView buttonView;

  protected DialogBindingBase(Object _bindingComponent, View _root,
        TextLabel titleView, TextLabel subtitleView, ItemList itemList, TextLabel footerView,
        ButtonView buttonView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.itemList = itemList;
    this.footerView = footerView;
    this.buttonView = buttonView;
  }
}

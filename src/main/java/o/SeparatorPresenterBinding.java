/*
 * Abstract data binding that holds an AESeparatorPresenter for subclasses to bind, and it declares
 * zero local observed fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter;

public abstract class SeparatorPresenterBinding extends ViewDataBinding {

  protected AESeparatorPresenter presenter;

  protected SeparatorPresenterBinding(Object dataBindingComponent, View root) {
    super(dataBindingComponent, root, 0);
  }
}

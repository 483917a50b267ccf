/*
 * Contract for a host object that owns a data binding and its root view, links to a parent host,
 * reports whether it is active, and exposes and swaps Lifecycle instances.
 */
package app;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

public interface BindingHost extends DataBindingComponent {

    ViewDataBinding getBinding();

    View getView();

    void onDestroy();

    void refresh();

    BindingHost getParentView();

    boolean isActive();

    Lifecycle getCloseIcon();

    Lifecycle replaceLifecycle(Lifecycle lifecycle);
}

// Stand-in for the class the data-binding compiler generates from layout/fragment_image.xml.
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ActionToolbar;
import app.ToolbarActionHandler;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** The stored-image screen's binding (o.ImageFragment): its toolbar, and the image in its container. */
public class FragmentImageBinding extends ViewDataBinding {
  /**
   * Generic types are erased, so the cast in the constructor checks only that the view is an
   * ActionToolbar, not its handler type.
   */
  public final ActionToolbar<ToolbarActionHandler> toolbar;
  public final View imageContainer;
  public final ImageView imageView;
  private ImageFragment fragment;

  /**
   * Suppresses the warning for that unchecked cast of the toolbar.
   */
  @SuppressWarnings("unchecked")
  public FragmentImageBinding(DataBindingComponent component, View root) {
    super(component, root, 0);
    toolbar = (ActionToolbar<ToolbarActionHandler>) root.findViewById(R.id.toolbar);
    imageContainer = root.findViewById(R.id.imageContainer);
    imageView = root.findViewById(R.id.imageView);
  }

  /**
   * Stores the reference without touching any view, since executeBindings binds nothing.
   */
  public void setFragment(ImageFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The binding keeps no observed fields or variables, so these hooks reject every variable and
   * report nothing pending.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}

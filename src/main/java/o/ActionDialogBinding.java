/*
 * Binds a dialog layout made of a root LinearLayout and four TextViews. The static id table places
 * each text view into a slot of the array that mapBindings fills, and the constructor hands those
 * slots to the base class. No variables or observed fields drive it, so its only state is a dirty
 * flag that construction sets and executeBindings clears.
 */
package o;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class ActionDialogBinding extends ActionDialogBindingBase {
  /**
   * Maps each text view's resource id to its binding slot; slot 0 is the root layout, which is why
   * mapBindings is asked for 5 slots.
   */
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.textOptionTitle, 2);
    sViewsWithIds.put(R.id.textDescription, 3);
    sViewsWithIds.put(R.id.textAction, 4);
  };

  public ActionDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.layoutView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starting at 1 keeps hasPendingBindings true until the first executeBindings clears the
        // flag.
        this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds a row with a switch and a check view to an ItemModel: both views show the model's checked
 * state, and their clicks are forwarded to the model. Bit 0x1 of the dirty flags marks a new
 * model, and bit 0x2 marks listeners still to attach. The constructor sets 0x2, so the first pass
 * attaches listeners and applies the checked state. The two ClickHandler instances route clicks
 * back to onClick with ids 1 and 2.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class SessionListBinding extends ListBindingBase implements ClickHandler.Listener {
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback1;

  static {
    // Three view ids map to slots 3 to 5 of the six slots; slot 0 is the RootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textNumberOfOrders, 4);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.listDetails, 5);
  };

  public SessionListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SessionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (SwitchWidget) bindings[2]
        , (TextLabel) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (RootLayout) bindings[0]
        , (TextLabel) bindings[4]
        , (TextLabel) bindings[3]
        );
    this.switchView.setTag(null);
    this.checkView.setTag(null);
    this.labelView.setTag(null);
    root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
    // Created before requestRebind so the first executeBindings has listeners to attach.
    this.mCallback2 = new ClickHandler(this, 2);
    this.mCallback1 = new ClickHandler(this, 1);
    synchronized(this) {
        this.mDirtyFlags = 2L;
    }
    this.requestRebind();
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 20 is accepted, and its value must be an ItemModel or the cast fails; other ids
    // return false.
    if (20 == variableId) {
      setModel((ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public final void setModel(ItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean modelChecked = false;
    ItemModel Model = mModel;
    // Either bit triggers a read; with a null model the checked state stays false, so
    // setModel(null) leaves both views unchecked.
    if ((dirtyFlags & 0x3L) != 0) {
      if (Model != null) {
        // read Model.checked
        modelChecked = Model.isChecked();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // checkView gets mCallback1 (id 1, primary click) and switchView gets mCallback2 (id 2,
      // secondary click).
      this.switchView.setOnClickListener(mCallback2);
      this.checkView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are given the same checked value taken from the model.
      CheckedBindingAdapter.setChecked(this.switchView, modelChecked);
      CheckedBindingAdapter.setChecked(this.checkView, modelChecked);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ItemModel Model = null;
    switch(sourceId) {

      case 1:
        // localize variables for thread safety
        Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        ModelJavaLangObjectNull = (Model) != (null);
        // A null model makes the click a no-op.
        if (ModelJavaLangObjectNull) {




            Model.onPrimaryClick();
        }
        break;

      case 2:
        // localize variables for thread safety
        Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull1 = false;



        ModelJavaLangObjectNull1 = (Model) != (null);
        if (ModelJavaLangObjectNull1) {




            Model.onSecondaryClick();
        }
        break;

    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

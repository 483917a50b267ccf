/*
 * Data binding for an info item view. The constructor maps the views, tags the root, creates a
 * click callback and sets dirty bit 0x2, so the first executeBindings attaches that callback to
 * the click target. setViewModel stores the view model and sets bit 0x1. Clicks reach
 * onClickCallback, which forwards them to the current view model, and mDirtyFlags is always read
 * and written under the instance lock.
 */
package o;

import android.widget.TextView;

import android.widget.FrameLayout;

import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.microblink.library.R;

public final class ItemInfoBinding extends ItemInfoBindingBase implements app.ClickCallback.Listener {

  /**
   * Fills slots 2 to 4 of the five-slot bindings array by view id. The constructor reads slots 0
   * and 1 as FrameLayouts.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.info, 4);
  }

  private final View.OnClickListener mCallback;
  private long mDirtyFlags;

  public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemInfoBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[4],
        (FrameLayout) bindings[1], (FrameLayout) bindings[0],
        (TextView) bindings[2]
    );
    // -1 marks every bit dirty until the locked assignment below narrows it to 0x2.
    mDirtyFlags = -1L;

    clickTarget.setTag(null);

    boundView.setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be found from the view.
    root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
    mCallback = new app.ClickCallback(this, 1);
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 20 is accepted, and any other id returns false so the caller knows it was
    // not set.
    if (20 == variableId) {
      setViewModel((InfoItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(InfoItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // The flags are taken and cleared under the lock, so changes made during this pass mark a new
    // pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InfoItemViewModel viewModel = this.viewModel;

    // Only the 0x2 bit attaches the click listener; a view-model change (0x1) alone leaves the
    // views as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      clickTarget.setOnClickListener(mCallback);
    }
  }

  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClickCallback(int sourceId) {
    InfoItemViewModel viewModel = this.viewModel;
    // Clicks that arrive before a view model is set are ignored.
    if (viewModel != null) {
      viewModel.onItemClick();
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object,
                                     int fieldId) {
    return false;
  }
}

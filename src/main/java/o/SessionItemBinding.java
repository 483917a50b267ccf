/*
 * Binds a list item view to an ItemFile and turns clicks on two of its views into cancel and
 * confirm calls on the file's callback. Dirty flag bit 0x1 marks a new file, and bit 0x2 marks
 * that click listeners still need attaching. The constructor sets only 0x2 and requests a rebind,
 * and executeBindings takes and clears the flags under the instance lock. The two ClickHandler
 * listeners call back into onClick with source id 1 or 2.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

public final class SessionItemBinding extends SessionItemBindingBase implements ClickHandler.Listener {
  /**
   * Maps four view ids, drawn from two resource classes, to binding slots 3 to 6 of the seven
   * slots that mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback2;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.infoTitle, 5);
    sViewsWithIds.put(hr.telleza.android.jimba.mUCI.sme.sk.R.id.textInfo, 6);
  };

  public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextLabel) bindings[1]
        , (ImageView) bindings[4]
        , (TextLabel) bindings[5]
        , (ButtonView) bindings[2]
        , (RootLayout) bindings[0]
        , (TextLabel) bindings[6]
        , (TextLabel) bindings[3]
        );
    this.actionView.setTag(null);
    this.imageView.setTag(null);
    this.actionButton.setTag(null);
    root.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
    // The listeners are created before requestRebind, so the first executeBindings attaches
    // non-null listeners.
    this.mCallback1 = new ClickHandler(this, 1);
    this.mCallback2 = new ClickHandler(this, 2);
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
    // Only variable id 20 is accepted; any other id is rejected with false and nothing is stored.
    if (20 == variableId) {
      setFile((ItemFile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public final void setFile(ItemFile File) {
    this.mFile = File;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The property notification and rebind request come after the flag is set, so the pending pass
    // sees bit 0x1.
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
    ItemFile File = mFile;
    // Only bit 0x2 leads to view work, so listeners are attached once on the first pass; a later
    // setFile alone sets bit 0x1 and changes no view here.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionView.setOnClickListener(mCallback1);
      this.imageView.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ItemFile File = null;
    switch(sourceId) {

      case 1:
        // localize variables for thread safety
        File = mFile;
        // File != null
        boolean FileJavaLangObjectNull = false;



        FileJavaLangObjectNull = (File) != (null);
        if (FileJavaLangObjectNull) {


            // File.callback
            ItemFile.Callback File_callback = null;

            // Nothing happens when the file is null or no ItemFile.Callback is found for it.
            File_callback = ClickRouter.findListener((ListenerOwner) File, null, ItemFile.Callback.class);
            if (File_callback != null) {
                File_callback.onCancel();
            }

        }
        break;

      case 2:
        // localize variables for thread safety
        File = mFile;
        // File != null
        boolean FileJavaLangObjectNull1 = false;



        FileJavaLangObjectNull1 = (File) != (null);
        if (FileJavaLangObjectNull1) {


            // File.callback
            ItemFile.Callback File_callback1 = null;

            File_callback1 = ClickRouter.findListener((ListenerOwner) File, null, ItemFile.Callback.class);
            if (File_callback1 != null) {
                File_callback1.onConfirm();
            }

        }
        break;

    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

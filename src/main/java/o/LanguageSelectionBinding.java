/*
 * Data binding for a language-selection layout. The constructor collects the views into a
 * seven-slot array through the id table, hands them to the base class, marks itself dirty and asks
 * for a rebind. executeBindings then wires a click listener on the title view once, and each click
 * forwards to the current ViewModel's onTitleClicked. mDirtyFlags is the shared state, guarded by
 * synchronized blocks: bit 1 marks a new view model and bit 2 the initial pass.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Space;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class LanguageSelectionBinding extends LanguageSelectionBase implements BindingListener.Listener {
    /**
     * Maps layout view ids to their slot in the bindings array; slots 0 and 1 are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 2);
        sparseIntArray.put(com.microblink.library.R.id.title, 3);
        sparseIntArray.put(com.microblink.library.R.id.image, 4);
        sparseIntArray.put(R.id.selectLanguage, 5);
        sparseIntArray.put(R.id.spaceBottom, 6);
    }

    public LanguageSelectionBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ContainerView) bindings[2], (ImageView) bindings[4], (ExtraView) bindings[0], (RadioGroup) bindings[5], (HeaderView) bindings[1], (Space) bindings[6], (TitleView) bindings[3]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 reaches onClick as sourceId; with a single callback, onClick does not need
        // to check it.
        this.mCallback = new BindingListener(this, 1);
        synchronized (this) {
            // Replaces the -1 set above with bit 2 alone, so the first executeBindings attaches
            // the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 20 is accepted; a value of another type makes the cast throw
        // ClassCastException.
        if (20 != variableId) {
            return false;
        }
        setViewModel((ViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records the new view model; executeBindings does no view work for it, since
            // onClick reads the field at click time.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during this pass is
        // picked up on the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModel viewModel = this.viewModel;
        // Bit 2 is set only by the constructor, so the listener is attached once.
        if ((dirtyFlags & 2) != 0) {
            this.title.setOnClickListener(this.mCallback);
        }
    }

    @Override // o.BindingListener.Listener
    public final void onClick(int sourceId, View view) {
        ViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel != null) {
            viewModel.onTitleClicked();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so field changes never trigger a
        // rebind.
        return false;
    }
}

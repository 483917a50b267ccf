/*
 * Binds a detail layout to its fragment through a bitmask of dirty flags guarded by the instance
 * lock. Setting the fragment marks bit 1 and schedules a rebind, while construction marks bit 2 so
 * the first executeBindings attaches the back button's click listener. A back click pops the
 * fragment manager to a stored back stack name when one exists and can be queued; otherwise it
 * finishes the activity.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.microblink.library.R;

import kotlin.Unit;

public final class DetailBinding extends DetailBindingBase implements BindingClickListener.Listener {
    /**
     * Maps view ids to their slots in the bindings array; slots 0 and 1, cast by the private
     * constructor to the root layout and back button, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the fragment changed and bit 2 means the click listener still needs attaching;
     * -1 marks everything dirty until the constructor narrows it to 2.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.info, 4);
    }

    public DetailBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: root, back button, title, image and info.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ActionButton) bindings[1], (ImageView) bindings[3], (LabelView) bindings[4], (ScrollContainerView) bindings[0], (LabelView) bindings[2]);
        this.mDirtyFlags = -1;
        backButton.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        view.setTag(hr.telleza.android.jimba.mUCI.sme.sk.R.id.dataBinding, this);
        this.mCallback = new BindingClickListener(this, 1);
        synchronized (this) {
            // Leaves only bit 2 pending, so the first binding pass attaches the back button
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Id 20 is the fragment variable; false tells the caller this binding has no variable with
        // that id.
        if (20 == variableId) {
            setFragment((DetailFragment) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setFragment(DetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so this
            // change is never lost between the two.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear in one step; bits set while binding runs stay pending for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DetailFragment fragment = this.fragment;
        // True only on the first pass, since setFragment sets bit 1 but never bit 2; the fragment
        // is read at click time instead.
        if ((dirtyFlags & 2) != 0) {
            this.backButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final void onBindingClick(int sourceId, View view) {
        DetailFragment fragment = this.fragment;
        if (fragment != null) {
            // Pop back to the stored back stack entry if there is one, otherwise close the activity.
            String str = (String) fragment.backStackNameDelegate.getValue(fragment, DetailFragment.delegatedProperties[3]);
            // A null name means there is no entry to return to, so control falls through to
            // finishing the activity.
            if (str != null) {
                HostActivity activity = fragment.getActivity();
                AppFragmentManager supportFragmentManager;
                Unit unit;
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    supportFragmentManager.enqueueAction(supportFragmentManager.new PopBackStackRequest(str, -1, 0), false);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // A null unit means no activity or fragment manager was available, so the pop was
                // not queued.
                if (unit != null) {
                    return;
                }
            }
            DetailFragment sameFragment = fragment;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}

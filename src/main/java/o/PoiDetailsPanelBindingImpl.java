/*
 * Binds a PoiAddress to three text views of a POI details panel. setPoiDetails stores the value,
 * sets dirty bit 1 and requests a rebind. executeBindings then reads and clears the flags under
 * the lock, builds the open-status text, the address line and the postal-code/locality line, and
 * pushes them through TextBindingAdapter.setTextIfChanged. The constructor sets bit 2 so that a
 * first pass runs even if no variable has been set yet.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import app.ArrowView;
import app.TextBindingAdapter;
import hr.telleza.android.jimba.mUCI.sme.sk.R;

public final class PoiDetailsPanelBindingImpl extends PoiDetailsPanelBinding {
    /**
     * Bit 1 means the poi was set and bit 2 means the initial pass is pending; executeBindings
     * adds bits 4 and 8 only to its local copy.
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private static final SparseIntArray VIEWS_WITH_IDS;

    public PoiDetailsPanelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 23 views. Slots 0 to 3 are not listed in VIEWS_WITH_IDS, and the 19
        // ids there fill slots 4 to 22, matching the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 23, null, VIEWS_WITH_IDS));
    }

    private PoiDetailsPanelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (ArrowView) objArr[22], (RootConstraintLayout) objArr[5], (ScrollContainerView) objArr[4], (View) objArr[7], (View) objArr[13], (AppTextView) objArr[1], (AppTextView) objArr[17], (AppTextView) objArr[2], (AppTextView) objArr[6], (LinearLayout) objArr[21], (AppTextView) objArr[3], (AppTextView) objArr[19], (AppTextView) objArr[11], (ViewSwitcher) objArr[12], (AppTextView) objArr[8], (LinearLayout) objArr[16], (Space) objArr[10], (Space) objArr[9], (Space) objArr[18], (Space) objArr[20], (Space) objArr[14], (Space) objArr[15]);
        // Holds -1 while setup runs; the synchronized block below narrows it to bit 2 before the
        // rebind is requested.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.addressText.setTag(null);
        this.localityText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the binding can be looked
        // up from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String addressLine;
        String status;
        synchronized (this) {
            // Snapshot and clear under the same lock that setPoiDetails uses, so a set arriving
            // during a pass marks bit 1 again and causes another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PoiAddress poi = this.poi;
        String locality = null;
        // Mask 3 covers bit 1 (poi set) and bit 2 (initial pass); either one recomputes all three
        // texts.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            boolean isOpen;
            String address;
            String postalCode;
            if (poi != null) {
                isOpen = poi.isOpenNow();
                address = poi.address;
                locality = poi.locality;
                postalCode = poi.postalCode;
            } else {
                // A null poi gives the closed status and null parts for both formatted lines.
                isOpen = false;
                address = null;
                postalCode = null;
            }
            if (changedFlags != 0) {
                // Records open (8) or closed (4) in the local copy of the flags only; the field
                // was already cleared above.
                dirtyFlags = isOpen ? dirtyFlags | 8 : dirtyFlags | 4;
            }
            if (isOpen) {
                // The status comes from one of two string resources on statusText's Resources,
                // chosen by isOpenNow().
                status = this.statusText.getResources().getString(2131887003);
            } else {
                status = this.statusText.getResources().getString(2131886998);
            }
            Resources resources = this.addressText.getResources();
            Object[] objArr = new Object[1];
            objArr[0] = address;
            // Example: address "Main St 5" becomes "Main St 5,", and postal code "10000" with
            // locality "Springfield" becomes "10000, Springfield".
            addressLine = String.format("%1$s,", objArr);
            Resources resources2 = this.localityText.getResources();
            Object[] objArr2 = new Object[2];
            objArr2[0] = postalCode;
            objArr2[1] = locality;
            // locality is reused to hold the combined line that is sent to localityText.
            locality = String.format("%1$s, %2$s", objArr2);
        } else {
            addressLine = null;
            status = null;
        }
        // The same mask-3 test as above; the extra bits 4 and 8 do not change its outcome.
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setTextIfChanged(this.statusText, status);
            TextBindingAdapter.setTextIfChanged(this.addressText, addressLine);
            TextBindingAdapter.setTextIfChanged(this.localityText, locality);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first executeBindings, because the constructor leaves bit 2
            // set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable id 19 is the poi details variable, the same id passed to notifyPropertyChanged;
        // any other id returns false.
        if (19 == i) {
            setPoiDetails((PoiAddress) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setPoiDetails(PoiAddress poi) {
        // The field is written before the lock and the dirty bit is set inside it.
        // notifyPropertyChanged(19) then informs listeners, and requestRebind schedules
        // executeBindings.
        this.poi = poi;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    static {
        // Maps each id-bearing view to its slot in the mapBindings array. For example, R.id.arrow
        // maps to 22, which the private constructor casts to ArrowView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.detailsList, 4);
        VIEWS_WITH_IDS.put(R.id.detailsAnchored, 5);
        VIEWS_WITH_IDS.put(R.id.poiDetailsBackButton, 6);
        VIEWS_WITH_IDS.put(R.id.divider, 7);
        VIEWS_WITH_IDS.put(R.id.poiDetailsTitle, 8);
        VIEWS_WITH_IDS.put(R.id.spaceBelowTitle, 9);
        VIEWS_WITH_IDS.put(R.id.spaceBelowAddress, 10);
        VIEWS_WITH_IDS.put(R.id.poiDetailsDistance, 11);
        VIEWS_WITH_IDS.put(R.id.poiDetailsSwitcher, 12);
        VIEWS_WITH_IDS.put(R.id.dividerWorkingHoursTop, 13);
        VIEWS_WITH_IDS.put(R.id.spaceWorkingHoursTop, 14);
        VIEWS_WITH_IDS.put(R.id.spaceWorkingHoursTopSmall, 15);
        VIEWS_WITH_IDS.put(R.id.poiDetailsWorkingHours, 16);
        VIEWS_WITH_IDS.put(R.id.openingTime, 17);
        VIEWS_WITH_IDS.put(R.id.spaceDisclaimerTop, 18);
        VIEWS_WITH_IDS.put(R.id.poiDetailsDisclaimer, 19);
        VIEWS_WITH_IDS.put(R.id.spacePoiDetailsAdditionalBottom, 20);
        VIEWS_WITH_IDS.put(R.id.poiDetailsContacts, 21);
        VIEWS_WITH_IDS.put(R.id.arrow, 22);
    }
}

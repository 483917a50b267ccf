/*
 * Holds typed references to the POI details panel's views, which the subclass casts out of its
 * mapBindings slots and passes in once, plus the poi field that the subclass reads when it binds.
 * The subclass writes only three of these views from poi. The others are held here and never
 * written by the binding itself.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import app.ArrowView;

/**
 * The base of the POI details panel's binding (o.PoiDetailsPanelBindingImpl): its views, and its variable, the POI's address
 * (variable 19).
 */
public abstract class PoiDetailsPanelBinding extends ViewDataBinding {
    public final ArrowView arrow;
    public final RootConstraintLayout detailsAnchored;
    public final ScrollContainerView detailsList;
    public final View divider;
    public final View dividerWorkingHoursTop;
    /**
     * Shows the postal code and the locality joined, not the locality alone; it, addressText and
     * statusText are the only fields the subclass writes.
     */
    public final AppTextView localityText;
    public final AppTextView openingTime;
    public final AppTextView addressText;
    public final AppTextView poiDetailsBackButton;
    public final LinearLayout poiDetailsContacts;
    public final AppTextView statusText;
    public final AppTextView poiDetailsDisclaimer;
    public final AppTextView poiDetailsDistance;
    public final ViewSwitcher poiDetailsSwitcher;
    public final AppTextView poiDetailsTitle;
    public final LinearLayout poiDetailsWorkingHours;
    public final Space spaceBelowAddress;
    public final Space spaceBelowTitle;
    public final Space spaceDisclaimerTop;
    public final Space spacePoiDetailsAdditionalBottom;
    public final Space spaceWorkingHoursTop;
    public final Space spaceWorkingHoursTopSmall;

    /**
     * Set only through the subclass's setPoiDetails, which then marks bit 1 dirty; executeBindings
     * reads it once per pass.
     */
    protected PoiAddress poi;

    /**
     * Parameter order does not follow slot numbers: the subclass passes slot 22 as arrow, 5 as
     * detailsAnchored, 4 as detailsList and 1 as localityText, so any parameter added or moved
     * must keep its position matched to its cast.
     */
    protected PoiDetailsPanelBinding(Object bindingComponent, View root, ArrowView arrow, RootConstraintLayout detailsAnchored,
                                ScrollContainerView detailsList, View divider, View dividerWorkingHoursTop,
                                AppTextView localityText, AppTextView openingTime, AppTextView addressText,
                                AppTextView poiDetailsBackButton, LinearLayout poiDetailsContacts, AppTextView statusText,
                                AppTextView poiDetailsDisclaimer, AppTextView poiDetailsDistance,
                                ViewSwitcher poiDetailsSwitcher, AppTextView poiDetailsTitle,
                                LinearLayout poiDetailsWorkingHours, Space spaceBelowAddress, Space spaceBelowTitle,
                                Space spaceDisclaimerTop, Space spacePoiDetailsAdditionalBottom,
                                Space spaceWorkingHoursTop, Space spaceWorkingHoursTopSmall) {
        // Declares zero observed fields to ViewDataBinding, which is why the subclass's
        // onFieldChange always returns false and only setPoiDetails leads to a rebind.
        super(bindingComponent, root, 0);
        this.arrow = arrow;
        this.detailsAnchored = detailsAnchored;
        this.detailsList = detailsList;
        this.divider = divider;
        this.dividerWorkingHoursTop = dividerWorkingHoursTop;
        this.localityText = localityText;
        this.openingTime = openingTime;
        this.addressText = addressText;
        this.poiDetailsBackButton = poiDetailsBackButton;
        this.poiDetailsContacts = poiDetailsContacts;
        this.statusText = statusText;
        this.poiDetailsDisclaimer = poiDetailsDisclaimer;
        this.poiDetailsDistance = poiDetailsDistance;
        this.poiDetailsSwitcher = poiDetailsSwitcher;
        this.poiDetailsTitle = poiDetailsTitle;
        this.poiDetailsWorkingHours = poiDetailsWorkingHours;
        this.spaceBelowAddress = spaceBelowAddress;
        this.spaceBelowTitle = spaceBelowTitle;
        this.spaceDisclaimerTop = spaceDisclaimerTop;
        this.spacePoiDetailsAdditionalBottom = spacePoiDetailsAdditionalBottom;
        this.spaceWorkingHoursTop = spaceWorkingHoursTop;
        this.spaceWorkingHoursTopSmall = spaceWorkingHoursTopSmall;
    }

    /**
     * Implementations store poi, mark it dirty and request a rebind; setVariable routes here after
     * casting its value to PoiAddress.
     */
    public abstract void setPoiDetails(PoiAddress poi);
}

/*
 * Supplies fixed string and drawable resource ids as an IconSource. Every method returns a
 * constant except iconFor, which picks a map marker from a location's mode.
 */
package o

object LicenseIcons : IconSource {

    /**
     * Title and subtitle return the same string id, and message and hint below share another.
     */
    override fun titleId(): Int = 2131886991

    override fun subtitleId(): Int = 2131886991

    override fun messageId(): Int = 2131886994

    override fun hintId(): Int = 2131886994

    override fun beneficiaryPhoneIcon(): Int =
        hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_navigation_payments_beneficiary_phone_black

    override fun contactsIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_contacts_mailto

    override fun websiteIcon(): Int =
        hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_navigation_maps_website_black

    override fun branchIcon(): Int =
        hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_navigation_maps_branch_black

    /**
     * The filter icons are separate drawables from the map markers returned by branchIcon and
     * iconFor.
     */
    override fun filterBranchIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_branch

    override fun filterBusinessIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_business

    override fun filterUcexpressIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_ucexpress

    override fun filterAtmIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_atm

    override fun filterDntIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_dnt

    override fun filterMcashIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_mcash

    override fun filterEuroIcon(): Int = hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_lbs_filter_euro

    /**
     * Mode 1 gives the ATM marker. Any other value, such as 0 or 2, falls back to the branch
     * marker, the same drawable that branchIcon returns.
     */
    override fun iconFor(point: MapLocation): Int {
        return if (point.mode == 1) {
            hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_navigation_maps_atm_black
        } else {
            hr.telleza.android.jimba.mUCI.sme.sk.R.drawable.ic_navigation_maps_branch_black
        }
    }
}

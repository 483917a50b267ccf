package o

/** The texts and icons of the points-of-interest map (o.LicenseIcons gives them). */
interface IconSource {
    fun titleId(): Int
    fun subtitleId(): Int
    fun messageId(): Int
    fun hintId(): Int
    fun beneficiaryPhoneIcon(): Int
    fun contactsIcon(): Int
    fun websiteIcon(): Int
    fun branchIcon(): Int
    fun filterBranchIcon(): Int
    fun filterBusinessIcon(): Int
    fun filterUcexpressIcon(): Int
    fun filterAtmIcon(): Int
    fun filterDntIcon(): Int
    fun filterMcashIcon(): Int
    fun filterEuroIcon(): Int
    fun iconFor(point: MapLocation): Int
}

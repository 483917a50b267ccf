package app

/** A branch or ATM on the map: its location type (1 ATM, 2 branch) and whether it is selected. */
interface LocationMarker : MapItem {
    val locationType: Int
    val isSelected: Boolean
}

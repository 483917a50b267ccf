package o

/** A filter view's host that keeps its header expanded while the filter is shown (o.SearchFilterView). */
interface OffsetNavigator {
    var expanded: Boolean
}

package o

/**
 * One item of a list picker with the presenter that shows it and the view holder it is bound to.
 */
class PickerEntry<ITEM, PRESENTER, HOLDER>(val item: ITEM, val presenter: PRESENTER) {

    var holder: HOLDER? = null
}

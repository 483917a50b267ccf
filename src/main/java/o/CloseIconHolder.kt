package o

/** Gives the reference rows an o.CloseIconItems list adds after its base rows. */
interface CloseIconHolder {
    fun getCloseIcon(): List<ReferenceItem>?
}

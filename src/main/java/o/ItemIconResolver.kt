package o

/** Gives the icon (a drawable resource id) an indication of o.MrtdSpecification's list shows. */
interface ItemIconResolver {
    fun getIcon(item: Indication): Int
}

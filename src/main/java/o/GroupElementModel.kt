package o

import app.AEElement

/** An element model that groups other elements. */
interface GroupElementModel {
    val elements: List<AEElement>
}

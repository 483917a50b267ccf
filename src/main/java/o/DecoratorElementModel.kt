package o

import app.AEElement

/** An element model that decorates one inner element. */
interface DecoratorElementModel {
    val inner: AEElement
}

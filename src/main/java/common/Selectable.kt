package common

import app.AEElement

/**
 * A presenter that can replace (or, with a null value, remove) the element of a key with others.
 */
interface Selectable {

    fun select(key: String, value: List<AEElement>?): Boolean
}

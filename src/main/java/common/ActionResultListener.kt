package common

import o.KeyValueList

/** A presenter that takes the key/value items an action it started hands back (e.g. a picker's choice). */
interface ActionResultListener {
    fun onActionResult(values: KeyValueList)
}

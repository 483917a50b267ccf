package common

import android.view.View
import android.view.ViewGroup

/**
 * An element presenter that can show a header of its own and be expanded (a tab page shows the
 * header above the element and expands it when its tab is selected).
 */
interface ExpandableElement {

    fun createHeader(parent: ViewGroup?): View?

    fun expand()
}

package app

import android.view.View

/** Views shown for items. */
interface ItemViews {
    /** One item with the view that shows it. */
    class Entry<VIEW_TYPE : View, ITEM_TYPE>(val view: VIEW_TYPE, val item: ITEM_TYPE)
}

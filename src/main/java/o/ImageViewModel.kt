/*
 * Supplies an image screen's list items: only the base items, placed in a new ScreenItemList.
 */
package o

import o.ScreenItemList as ItemList

class ImageViewModel(screenData: ImageScreenData) : ScreenViewModel<ImageScreenData>(screenData) {

    private var extraItems: List<ListItem>? = null

    override fun items(): List<ListItem> {
        return ItemList<ListItem>(super.items())
    }
}

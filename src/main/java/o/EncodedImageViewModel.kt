/*
 * Builds screen list items: base items, then any assigned extra items, then one encoded-image
 * item.
 */
package o

import o.ScreenItemList as ItemList

internal class EncodedImageViewModel(screenData: EncodedImageScreenData) :
    ScreenViewModel<EncodedImageScreenData>(screenData) {

    var extraItems: List<ListItem>? = null

    override fun items(): List<ListItem> {
        val localItems = ItemList<ListItem>(super.items())

        // A null extraItems adds nothing, and each items() call reads its current value.
        extraItems?.let { localItems += it }

        localItems.addEncodedImage(screenData.encodedImageId, screenData.url)

        return localItems
    }
}

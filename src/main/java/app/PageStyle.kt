package app

/**
 * The style of the pager screen: the header's scrim colour, the background (with none the screen
 * takes [backgroundColor]), and the items list whose presence sets the content's start padding.
 */
class PageStyle(
    val scrimColor: String?,
    val background: PageBackground?,
    val items: List<*>?,
    val backgroundColor: String?
)

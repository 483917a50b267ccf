package o

/**
 * The search list's header: a title, and a subtitle (the text of its action), an icon and two info
 * rows; each part shows only when it is there (o.SearchListBinding).
 */
class ListHeader(
    val title: String?,
    val subtitle: String?,
    val icon: HeaderIcon?,
    val barrierInfo: HeaderInfo?,
    val searchInfo: HeaderInfo?
)

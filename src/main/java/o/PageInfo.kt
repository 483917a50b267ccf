package o

/** A paged selection as o.PageState keeps it (its implementations are parcelable): flag, payer, items and results. */
interface PageInfo {
    val flag: Boolean
    val payer: String?
    val items: List<PageItem>?
    val results: List<PageResult>?
}

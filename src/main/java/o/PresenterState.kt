package o

/** What the label-state binding (o.HttpRequestFactory) shows: gravity code (o.ViewAttributes), line limit and text. */
class PresenterState(val gravity: Int, val maxLines: Int?, val text: LabelText?)

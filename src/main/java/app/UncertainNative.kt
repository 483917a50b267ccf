package app

/** A schedule result row that shows icons (app.ScheduleResultIconsViewHolder). */
open class UncertainNative : Element {
    var images: List<ImageItem>? = null
}

package o

/** The icon of a report card ([ReportInfo.iconTemplate]). */
open class ReportTemplate {
    var image: ImageSource? = null
}

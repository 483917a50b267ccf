package o

/** What a report card shows: an icon (or the fallback image when the icon has none) and four texts; a text's view is enabled only when it has one. */
open class ReportInfo {
    var iconTemplate: ReportTemplate? = null
    var fallbackImage: ImageSource? = null
    var titleTemplate: TextTemplate? = null
    var subtitleTemplate: TextTemplate? = null
    var bodyTemplate: TextTemplate? = null
    var footerTemplate: TextTemplate? = null
}

package o

/** A text of a report card ([ReportInfo]): a label text, bound as the other labels are. */
open class TextTemplate : LabelText()

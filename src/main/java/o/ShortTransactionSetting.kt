package o

/** The setting a settings row shows: its template text. */
open class ShortTransactionSetting(@JvmField val template: LabelText?)

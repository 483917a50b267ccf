package o

/** A label a model shows (o.ActionListModel.label); a null [text] leaves its view empty and hidden. */
class Label(@JvmField val text: String?)

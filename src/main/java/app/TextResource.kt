package app

/** The text of a row's label: the element labels' text model. */
typealias TextResource = o.LabelText

package app

/** The text model of a message (app.MessageDialog): the element labels' text model, which the tree's bindText writes into a view. */
typealias TextValue = o.LabelText

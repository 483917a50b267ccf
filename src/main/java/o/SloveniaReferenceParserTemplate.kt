package o

/** The text model the AE screen client's readers and the elements name under this name: o.LabelText {text}. */
typealias SloveniaReferenceParserTemplate = LabelText

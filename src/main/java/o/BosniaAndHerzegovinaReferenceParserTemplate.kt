package o

/** The action model the AE screen client's readers (getAction*) and the element models name under this name: app.ActionAbstract. */
typealias BosniaAndHerzegovinaReferenceParserTemplate = app.ActionAbstract

package o

/** The screen template a TemplateHandler shows: the screen model base (model.AEScreenModalPullUp names it so). */
typealias ScreenTemplate = AccountParserScreen

package app

/** What a badge row's click goes through: the row's item and the handler that performs its action. */
class BadgeViewModel(val item: Any?, val actionHandler: PresenterActionHandler)

package app

/** The search field of an app.ListSelectorFragment: shown when given, with [hint] as its query hint. */
class SearchConfig(val hint: String? = null)

package o

/** What the search list's header shows (o.SearchListBinding's variable 20); no header shows nothing. */
class HeaderState(val header: ListHeader?)

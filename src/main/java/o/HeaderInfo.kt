package o

/** An info row of the search list's header; o.SearchListBinding shows the row when the header has one. */
interface HeaderInfo

package o

/** A screen result that carries the headers (name/value pairs) a picker screen adds. */
class HeaderPickerResult(var headers: List<HeaderPair>? = null)

package o

/** One header of a [HeaderPickerResult]. */
data class HeaderPair(val name: String, val value: String)

/** The list with the header [name] set to [value]: an earlier pair of that name is replaced. */
fun List<HeaderPair>.withHeader(name: String, value: String): List<HeaderPair> =
    filterNot { it.name == name } + HeaderPair(name, value)

package o

/** The key [value] stands under in this map; the first one found when it stands under several, null when none. */
fun <K, V> Map<K, V>.keyOf(value: V): K? = entries.firstOrNull { it.value == value }?.key

/*
 * Small extension helpers: a reverse lookup on maps, an ArrayList conversion and an
 * update-or-append for KeyValuePair lists.
 */
@file:JvmName("CollectionUtils")

package app

/**
 * Scans the keys in iteration order and returns the first one whose value equals the argument, or
 * null.
 */
fun <KEY, VALUE> Map<KEY, VALUE>.findKeyByValue(value: VALUE): KEY? {
    for (key in keys) {
        if (get(key) == value)
            return key
    }
    return null
}

/**
 * An existing ArrayList is returned as is, so changes to the result affect the caller's list.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = if (this is ArrayList) this else ArrayList<T>(this)

fun List<KeyValuePair>.withUpdatedEntry(
    name: String,
    description: String
): List<KeyValuePair> {
    // Only the first matching entry is changed, in place, and the same list is returned; otherwise
    // a new list with the entry appended is returned.
    val entry = find { entry -> entry.key == name }

    return if (entry != null) {
        entry.description = description
        this
    } else {
        toMutableList().apply { add(KeyValuePair(name, description)) }
    }
}

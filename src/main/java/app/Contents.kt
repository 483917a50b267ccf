/*
 * Immutable holder of a string list and optional text, defaulting empty.
 */
package app

class Contents(
	@JvmField val items: List<String> = emptyList(),
	@JvmField val text: String? = null,
)

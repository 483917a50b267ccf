/*
 * Declares a singleton ItemKind that adds no state or behaviour of its own.
 */
package app

object PrimaryItemKind : ItemKind()

/*
 * Supplies one shared Variant instance that adds nothing to the base class.
 */
package app

object DefaultVariant : Variant()

/*
 * Declares a memberless singleton; every reference shares this one instance.
 */
package common

object EmptyObject

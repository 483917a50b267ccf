/*
 * Declares an empty singleton object that has no members or state.
 */
package o

object ClearFormats

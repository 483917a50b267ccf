/*
 * A single shared ScreenState instance with no fields of its own.
 */
package o

object DefaultState : ScreenState()

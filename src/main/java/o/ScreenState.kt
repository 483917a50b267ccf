package o

/** The state of a screen; o.DefaultState is the shared default one. */
open class ScreenState

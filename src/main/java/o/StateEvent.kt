package o

/**
 * Base of the events a state emits.
 */
abstract class StateEvent

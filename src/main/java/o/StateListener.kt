package o

/**
 * Listener kept by a state.
 */
interface StateListener

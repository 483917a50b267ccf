package app

/** Base of the state updates (KeyDataUpdate). */
abstract class StateUpdate

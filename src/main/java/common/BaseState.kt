package common

/**
 * Base of the app's state objects.
 */
abstract class BaseState

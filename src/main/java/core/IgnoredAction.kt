package core

import app.ActionAbstract

/**
 * An action that is handled by doing nothing.
 */
open class IgnoredAction : ActionAbstract()

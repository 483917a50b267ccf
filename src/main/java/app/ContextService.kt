package app

/**
 * Bound as a single instance by app.ServiceModule; the tree names no member of it.
 */
interface ContextService

package common

/**
 * A widget service resolved from Koin by the inject lambda FastCheckWidget3; no file names a member of it.
 */
interface WidgetService

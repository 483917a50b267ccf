package o

/**
 * The options a web-view presenter state is built with (o.PresenterStateFactory).
 */
class PresenterOptions

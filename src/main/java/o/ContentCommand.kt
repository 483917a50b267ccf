package o

/** A command to a content host. */
interface ContentCommand {
    /** The location a content host's location commands name (o.ContentHost.showLocation and the rest). */
    interface Request
}

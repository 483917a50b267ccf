package o

/** The messages icon as o.MessageCountIconProvider draws it: the status-bar style and the count shown. */
class MessageIconDescriptor(val style: String?, val count: String?)

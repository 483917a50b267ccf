package app

/** The context a RequestHandler is made in; handlers read nothing from it. */
class HandlerContext

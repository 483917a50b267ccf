package app

/** How a JsonStreamBody is sent; the body keeps it and reads nothing of it. */
interface BodyMode

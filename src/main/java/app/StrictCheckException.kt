package app

/** Thrown by a failed check in strict mode (app.ErrorResult). */
internal class StrictCheckException(message: String) : RuntimeException(message)

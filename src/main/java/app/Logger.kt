package app

/** Where a failed check in log mode reports (app.ErrorResult). */
internal interface Logger {
    fun log(tag: String, message: String)
}
